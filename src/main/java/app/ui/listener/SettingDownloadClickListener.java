/*
 * Starts the Korean translation model download from the settings screen. Without a network it
 * shows an error and returns. Otherwise it marks a download as running, shows a notice, and swaps
 * the download button for a progress bar and text. It then hands the outcome to
 * SettingDownloadSuccessListener or SettingDownloadFailureListener, which finish or undo that UI
 * state.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;
import mlkit.model.remote.DownloadConditions;
import app.translate.BaseTranslateModel;

import app.util.AppSettings;

public final class SettingDownloadClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingDownloadClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getClass();
        if (!AppSettings.isNetworkAvailable(activity)) {
            AppSettings.showErrorDialog(activity, activity.getString(R.string.download_model_error));
            return;
        }
        // Saved before the request so that SettingSupportedListener, which reads this flag, shows
        // the progress views instead of the button.
        AppSettings.putBooleanPref(activity, "DownloadingLanguage", true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.model_downloading));
        builder.setPositiveButton(activity.getString(R.string.dialog_ok), SettingDismissListener2.INSTANCE);
        builder.create().show();
        activity.downloadBtn.setVisibility(View.GONE);
        activity.downloadProgressBar.setVisibility(View.VISIBLE);
        activity.downloadingTV.setVisibility(View.VISIBLE);
        DownloadConditions conditions = new DownloadConditions(false, false);
        BaseTranslateModel koreanModel = new BaseTranslateModel("ko");
        activity.modelManager.download(koreanModel, conditions)
                .addOnSuccessListener(new SettingDownloadSuccessListener(activity))
                .addOnFailureListener(new SettingDownloadFailureListener(activity));
    }
}
