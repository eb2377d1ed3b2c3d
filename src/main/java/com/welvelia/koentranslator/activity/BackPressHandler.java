package com.welvelia.koentranslator.activity;

import android.app.Activity;

/**
 * Back handling of the history screen once its search view is collapsed: the screen is left.
 */
public final class BackPressHandler {

    private BackPressHandler() {
    }

    public static void handleBackPress(Activity activity) {
        // Only this activity ends; the activities below it in the task stay.
        activity.finish();
    }
}
