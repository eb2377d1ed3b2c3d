/*
 * Handles declining the download dialog: the in-progress flag is cleared and launch continues with
 * no download started.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.welvelia.koentranslator.activity.SplashActivity;

import app.util.AppSettings;

public final class SplashNoDialogListener implements DialogInterface.OnClickListener {
    public final SplashDialogListener splashDialogListener;

    public SplashNoDialogListener(SplashDialogListener splashDialogListener) {
        this.splashDialogListener = splashDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // The flag is cleared first, so SettingSupportedListener will not later show a download as
        // running.
        AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);
        SplashActivity activity = splashDialogListener.activity;
        activity.continueLaunch();
    }
}
