/*
 * Handles the yes button of ConfirmDownloadDialog. It dismisses the dialog and, if a callback is
 * set, treats it as the splash screen's listener. With a network, it marks a language download as
 * in progress, starts the model download with a success listener and a failure listener that
 * ignores errors, and then resumes the launch at once. Without a network, it shows an error alert
 * whose OK button is handled by SplashNoDialogListener. If building or showing that alert throws,
 * the flag is cleared and the launch resumes directly.
 */
package app.db;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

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
        dialog.dismiss();
        ConfirmDownloadDialog.DialogCallback callback = dialog.callback;
        if (callback != null) {
            // This cast throws ClassCastException if the callback is any DialogCallback other than
            // SplashDialogListener.
            SplashDialogListener splashDialogListener = (SplashDialogListener) callback;
            if (AppSettings.isNetworkAvailable(splashDialogListener.activity)) {
                // The flag is set before the request, and continueLaunch runs right after the
                // request is made, not after it succeeds.
                AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", true);
                mlkit.model.remote.DownloadConditions conditions = new mlkit.model.remote.DownloadConditions(false, false);
                splashDialogListener.downloader.download(splashDialogListener.model, conditions).addOnSuccessListener(new SplashDownloadSuccessListener(splashDialogListener)).addOnFailureListener(SplashFailureIgnoreListener.INSTANCE);

                splashDialogListener.activity.continueLaunch();
            } else {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(splashDialogListener.activity);
                    builder.setMessage(splashDialogListener.activity.getString(R.string.download_model_error));
                    builder.setPositiveButton(splashDialogListener.activity.getString(R.string.dialog_ok), new SplashNoDialogListener(splashDialogListener));
                    builder.create().show();
                } catch (Exception e) {
                    // No download was started on this path, so the flag is set to false before the
                    // launch continues.
                    AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);

                    splashDialogListener.activity.continueLaunch();
                    e.printStackTrace();
                }
            }
        }
    }
}
