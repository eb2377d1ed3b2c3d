/*
 * Fills the main screen from the launching intent. The "edit" extra goes into the input, and the
 * "text" extra is shown as its translation.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.MainActivity;

public final class MainEditRunnable implements Runnable {
    public final MainActivity activity;

    public MainEditRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both extras must be present, or nothing changes. mainFragment must already exist when
        // this runs.
        if (activity.getIntent().getStringExtra("edit") != null && activity.getIntent().getStringExtra("text") != null) {
            activity.mainFragment.setInputText(activity.getIntent().getStringExtra("edit"));
            activity.mainFragment.showTranslation(activity.getIntent().getStringExtra("text"));
        }
    }
}
