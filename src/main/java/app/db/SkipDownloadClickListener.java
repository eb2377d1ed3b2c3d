/*
 * Handles the no button of ConfirmDownloadDialog. It dismisses the dialog and, when a callback is
 * set, sets DownloadingLanguage to false and continues the launch through the splash listener's
 * activity without starting any download.
 */
package app.db;

import android.view.View;

import app.ui.listener.SplashDialogListener;
import app.util.AppSettings;

public final class SkipDownloadClickListener implements View.OnClickListener {
    public final ConfirmDownloadDialog dialog;

    public SkipDownloadClickListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ConfirmDownloadDialog.DialogCallback callback = dialog.callback;
        if (callback != null) {
            // As in the yes handler, the callback must be a SplashDialogListener, or this cast
            // throws.
            SplashDialogListener splashDialogListener = (SplashDialogListener) callback;
            AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);

            splashDialogListener.activity.continueLaunch();
        }
    }
}
