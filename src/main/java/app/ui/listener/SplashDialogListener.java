package app.ui.listener;

import com.welvelia.koentranslator.activity.SplashActivity;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import app.db.ConfirmDownloadDialog;

/**
 * Holds the splash activity, model manager and model that the confirm-download dialog needs.
 */
public class SplashDialogListener implements ConfirmDownloadDialog.DialogCallback {

    /**
     * The no-dialog and download-success listeners reach the activity through this field.
     */
    public final SplashActivity activity;
    public final RemoteModelManager downloader;
    public final TranslateRemoteModel language;

    public SplashDialogListener(SplashActivity activity, RemoteModelManager downloader, TranslateRemoteModel language) {
        this.activity = activity;
        this.downloader = downloader;
        this.language = language;
    }
}
