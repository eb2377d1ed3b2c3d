/*
 * Records a model download finished from the splash flow: it broadcasts "download_success"
 * in-process and sets the downloaded and not-downloading flags.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnSuccessListener;

import app.util.AppSettings;

public final class SplashDownloadSuccessListener implements OnSuccessListener<Void> {
    public final SplashDialogListener splashDialogListener;

    public SplashDownloadSuccessListener(SplashDialogListener splashDialogListener) {
        this.splashDialogListener = splashDialogListener;
    }

    @Override
    public final void onSuccess(Void result) {
        splashDialogListener.getClass();
        try {
            // Unlike the settings version, it changes no views and does not call continueLaunch. A
            // thrown exception skips both flag writes.
            LocalBroadcastManager.getInstance(splashDialogListener.activity).sendBroadcast(new Intent("download_success"));
            AppSettings.putBooleanPref(splashDialogListener.activity, "ModelDownload", true);
            AppSettings.putBooleanPref(splashDialogListener.activity, "DownloadingLanguage", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
