/*
 * Shared failure listener with an empty body, so a failure it receives changes nothing.
 */
package app.ui.listener;

import com.google.android.gms.tasks.OnFailureListener;

public final class SplashFailureIgnoreListener implements OnFailureListener {
    public static final SplashFailureIgnoreListener INSTANCE = new SplashFailureIgnoreListener();

    @Override
    public final void onFailure(Exception exception) {
    }
}
