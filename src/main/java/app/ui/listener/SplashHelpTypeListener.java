/*
 * Stores a help type number once a remote config fetch completes. On success it saves the
 * "koen_help_type" value under "HelpType"; otherwise it saves 0.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.AppSettings;

public final class SplashHelpTypeListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public SplashHelpTypeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        activity.getClass();
        try {
            // Only success matters: the Boolean task result is not read, and an exception leaves
            // the stored value unchanged.
            if (task.isSuccessful()) {
                AppSettings.putLongPref(activity, "HelpType", activity.remoteConfig.getLong("koen_help_type"));
            } else {
                AppSettings.putLongPref(activity, "HelpType", 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
