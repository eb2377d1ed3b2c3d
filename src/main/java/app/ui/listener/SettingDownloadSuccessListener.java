/*
 * Completes a successful model download started from settings. It broadcasts "download_success"
 * within the app, records the model as downloaded, clears the in-progress flag and switches the
 * screen to its supported state.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.util.AppSettings;

public final class SettingDownloadSuccessListener implements OnSuccessListener<Void> {
    public final SettingActivity activity;

    public SettingDownloadSuccessListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        activity.getClass();
        try {
            // The broadcast goes first. If it throws, the catch skips the preference writes and UI
            // updates below.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("download_success"));
            AppSettings.putBooleanPref(activity, "ModelDownload", true);
            AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
            activity.supportedTV.setText(activity.getString(R.string.supported));
            activity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
            // Hiding the whole layout also hides the progress views shown when the download began.
            activity.downloadLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
