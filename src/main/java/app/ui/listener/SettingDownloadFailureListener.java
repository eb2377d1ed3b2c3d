/*
 * Restores the settings download controls after a failed model download: the button comes back,
 * and the progress bar and text are hidden.
 */
package app.ui.listener;

import android.widget.Button;
import android.view.View;

import com.welvelia.koentranslator.activity.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.util.AppSettings;

public final class SettingDownloadFailureListener implements OnFailureListener {
    public final SettingActivity activity;

    public SettingDownloadFailureListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The "DownloadingLanguage" flag is cleared, so reopening settings offers the button again.
        AppSettings.putBooleanPref(this.activity, "DownloadingLanguage", false);
        Button button = this.activity.downloadBtn;
        // The null check on the button guards all three views. The progress bar and text are
        // assumed to exist whenever the button does.
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            this.activity.downloadProgressBar.setVisibility(View.GONE);
            this.activity.downloadingTV.setVisibility(View.GONE);
        }
    }
}
