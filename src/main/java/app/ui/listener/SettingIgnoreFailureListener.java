/*
 * Shared failure listener with an empty body, so a failed task it is attached to changes nothing.
 */
package app.ui.listener;

import com.google.android.gms.tasks.OnFailureListener;

public final class SettingIgnoreFailureListener implements OnFailureListener {
    public static final SettingIgnoreFailureListener INSTANCE = new SettingIgnoreFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // Does nothing.
    }
}
