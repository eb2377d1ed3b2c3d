/*
 * Bundles the splash activity, the model downloader and the Korean model for the download
 * confirmation dialog. The splash listeners below reach the activity through this object.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.SplashActivity;
import mlkit.model.remote.RemoteModelManager;
import app.translate.BaseTranslateModel;

import app.db.ConfirmDownloadDialog;

public class SplashDialogListener implements ConfirmDownloadDialog.DialogCallback {

    public final SplashActivity activity;
    public final RemoteModelManager downloader;
    public final BaseTranslateModel model;

    public SplashDialogListener(SplashActivity activity, RemoteModelManager downloader, BaseTranslateModel model) {
        this.activity = activity;
        this.downloader = downloader;
        this.model = model;
    }
}
