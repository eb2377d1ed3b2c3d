package com.welvelia.koentranslator.activity;

import android.app.Activity;

/**
 * Back handling of the favorites screen once its search view is collapsed: every activity of the
 * task below it ends as well.
 */
public final class ExitHelper {

    private ExitHelper() {
    }

    public static void finishAll(Activity activity) {
        // This activity ends, and so does every activity below it in the task that has the same
        // affinity.
        activity.finishAffinity();
    }
}
