// Stand-in for the Google Mobile Ads SDK's internal view utilities (not served).
package com.google.android.gms.ads.internal.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class ViewUtils {
    /** Whether the view's window is shown over the lock screen (FLAG_SHOW_WHEN_LOCKED). */
    public static boolean isShownWhenLocked(View view) {
        ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
        return params instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
