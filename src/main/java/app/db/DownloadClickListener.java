package app.db;

import android.view.View;

import app.ui.listener.SplashDialogListener;
import app.ui.listener.SplashDownloadSuccessListener;
import app.ui.listener.SplashFailureIgnoreListener;
import app.ui.listener.SplashNoDialogListener;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;

public final class DownloadClickListener implements View.OnClickListener {
    public final ConfirmDownloadDialog dialog;

    public DownloadClickListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDownloadDialog confirmDownloadDialog = this.dialog;
        confirmDownloadDialog.dismiss();
        ConfirmDownloadDialog.DialogCallback dialogCallback_ = confirmDownloadDialog.callback;
        if (dialogCallback_ != null) {
            SplashDialogListener splashDialogListener = (SplashDialogListener) dialogCallback_;
            // When offline, no download is requested; an error dialog appears instead, and only
            // its OK listener resumes startup.
            if (AppSettings.isNetworkAvailable(splashDialogListener.activity)) {
                // The flag is set before the request, and continueStartup runs right after the
                // request is made, not after it succeeds.
                AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", true);
                c.c.f.a.c.b_2 conditions = new c.c.f.a.c.b_2(false, false);
                splashDialogListener.downloader.a(splashDialogListener.language, conditions).f(new SplashDownloadSuccessListener(splashDialogListener)).d(SplashFailureIgnoreListener.INSTANCE);

                splashDialogListener.activity.continueStartup();
            } else {
                try {
                    b.b.c.j.a_2 builder = new b.b.c.j.a_2(splashDialogListener.activity);
                    builder.a.f = splashDialogListener.activity.getString(R.string.download_model_error);
                    builder.c(splashDialogListener.activity.getString(R.string.dialog_ok), new SplashNoDialogListener(splashDialogListener));
                    builder.a().show();
                } catch (Exception e) {
                    AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);

                    splashDialogListener.activity.continueStartup();
                    e.printStackTrace();
                }
            }
        }
    }
}
