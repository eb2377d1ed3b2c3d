/*
 * After a failed splash task, it logs the failure, clears the in-progress download flag and lets
 * the app continue launching.
 */
package app.ui.listener;

import android.util.Log;

import com.welvelia.koentranslator.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.util.AppSettings;

public final class SplashFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        activity.getClass();
        Log.e("ss2", "onFailure");
        AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
        activity.continueLaunch();
    }
}
