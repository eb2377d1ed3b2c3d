/*
 * Sets the settings screen's model status from the set of downloaded models, showing one of three
 * states. If Korean is present, the screen shows supported and hides the download controls. If it
 * is absent and a download is running, progress views show. If it is absent otherwise, the
 * download button shows.
 */
package app.ui.listener;

import android.view.View;
import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import app.translate.BaseTranslateModel;

import java.util.Set;

import app.util.AppSettings;

public final class SettingSupportedListener implements OnSuccessListener<Set<BaseTranslateModel>> {
    public final SettingActivity activity;

    public SettingSupportedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Set<BaseTranslateModel> downloadedModels) {
        activity.getClass();
        try {
            // A freshly built model is looked up, so the match depends on BaseTranslateModel's
            // equals and hashCode.
            if (downloadedModels.contains(new BaseTranslateModel("ko"))) {
                activity.supportedTV.setText(activity.getString(R.string.supported));
                activity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
                activity.downloadLayout.setVisibility(View.GONE);
                return;
            }
            activity.supportedTV.setText(activity.getString(R.string.not_supported));
            activity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_support, 0, 0, 0);
            // The saved "DownloadingLanguage" flag is set when a download starts and cleared when
            // it ends. It keeps the progress state when the screen is reopened mid-download.
            if (AppSettings.getBooleanPref(activity, "DownloadingLanguage", false)) {
                activity.downloadLayout.setVisibility(View.VISIBLE);
                activity.downloadBtn.setVisibility(View.GONE);
                activity.downloadProgressBar.setVisibility(View.VISIBLE);
                activity.downloadingTV.setVisibility(View.VISIBLE);
                return;
            }
            activity.downloadLayout.setVisibility(View.VISIBLE);
            activity.downloadBtn.setVisibility(View.VISIBLE);
            activity.downloadProgressBar.setVisibility(View.GONE);
            activity.downloadingTV.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
