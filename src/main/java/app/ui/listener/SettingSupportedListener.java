package app.ui.listener;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import app.translate.BaseTranslateModel;

import java.util.Set;

import app.util.AppSettings;

/**
 * Sets the settings screen's Korean model status from the set of downloaded models.
 */
public final class SettingSupportedListener implements OnSuccessListener<Set<BaseTranslateModel>> {
    public final SettingActivity activity;

    public SettingSupportedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Set<BaseTranslateModel> downloadedModels) {
        activity.getClass();
        try {
            // Matches by model equality with a freshly built "ko" model.
            if (downloadedModels.contains(new BaseTranslateModel("ko"))) {
                activity.supportedTV.setText(activity.getString(R.string.supported));
                activity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
                // Once installed, the whole download area is hidden.
                activity.downloadLayout.setVisibility(8);
                return;
            }
            activity.supportedTV.setText(activity.getString(R.string.not_supported));
            activity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_support, 0, 0, 0);
            // If a download was started earlier and not finished, progress is shown in place of
            // the button.
            if (AppSettings.getBooleanPref(activity, "DownloadingLanguage", false)) {
                activity.downloadLayout.setVisibility(0);
                activity.downloadBtn.setVisibility(8);
                activity.downloadProgressBar.setVisibility(0);
                activity.downloadingTV.setVisibility(0);
                return;
            }
            // Otherwise the download button is offered, with progress hidden.
            activity.downloadLayout.setVisibility(0);
            activity.downloadBtn.setVisibility(0);
            activity.downloadProgressBar.setVisibility(8);
            activity.downloadingTV.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
