/*
 * Decides at launch whether the Korean model still has to be downloaded. If it is among the
 * downloaded models, the flags are set and launch continues at once. Otherwise the first-open text
 * appears, and a confirmation dialog opens with a SplashDialogListener that carries the same
 * model. Launch then waits on that dialog.
 */
package app.ui.listener;

import android.view.View;
import com.welvelia.koentranslator.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import mlkit.model.remote.RemoteModelManager;
import app.translate.BaseTranslateModel;

import java.util.Set;

import app.db.ConfirmDownloadDialog;
import app.util.AppSettings;

public final class SplashModelCheckListener implements OnSuccessListener<Set<BaseTranslateModel>> {
    public final SplashActivity activity;
    public final RemoteModelManager downloader;

    public SplashModelCheckListener(SplashActivity activity, RemoteModelManager downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    @Override
    public final void onSuccess(Set<BaseTranslateModel> downloadedModels) {
        activity.getClass();
        try {
            BaseTranslateModel koreanModel = new BaseTranslateModel("ko");
            if (downloadedModels.contains(koreanModel)) {
                AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
                AppSettings.putBooleanPref(activity, "ModelDownload", true);
                activity.continueLaunch();
                return;
            }
            activity.firstOpenTV.setVisibility(View.VISIBLE);
            new ConfirmDownloadDialog(activity, new SplashDialogListener(activity, downloader, koreanModel)).show();
        } catch (Exception e) {
            // Any error falls back to clearing the download flag and continuing, so the splash
            // screen is not left waiting.
            AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
            activity.continueLaunch();
            e.printStackTrace();
        }
    }
}
