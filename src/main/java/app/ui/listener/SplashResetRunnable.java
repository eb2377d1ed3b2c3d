/*
 * Runnable that clears the in-progress download flag and then continues the launch, the same two
 * steps that the splash failure and decline paths take.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.SplashActivity;

import app.util.AppSettings;

public final class SplashResetRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashResetRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getClass();
        AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
        activity.continueLaunch();
    }
}
