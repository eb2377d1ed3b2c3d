package app.db;

import android.view.View;

import app.ui.listener.SplashDialogListener;
import app.util.AppSettings;

/**
 * Decline button: clears the DownloadingLanguage flag and resumes startup without downloading
 * anything.
 */
public final class SkipDownloadClickListener implements View.OnClickListener {
    public final ConfirmDownloadDialog dialog;

    public SkipDownloadClickListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDownloadDialog confirmDownloadDialog = this.dialog;
        confirmDownloadDialog.dismiss();
        ConfirmDownloadDialog.DialogCallback dialogCallback_ = confirmDownloadDialog.callback;
        // A null callback only closes the dialog; any callback other than SplashDialogListener
        // throws ClassCastException.
        if (dialogCallback_ != null) {
            SplashDialogListener splashDialogListener = (SplashDialogListener) dialogCallback_;
            AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);

            splashDialogListener.activity.continueLaunch();
        }
    }
}
