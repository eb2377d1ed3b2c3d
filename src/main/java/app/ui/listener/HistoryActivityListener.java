/*
 * Holds the history screen so that a history-load callback can reach it.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.HistoryActivity;

import app.data.tasks.LoadHistoryTask;

public final class HistoryActivityListener implements LoadHistoryTask.HistoryLoadedCallback {
    /**
     * Set once in the constructor and never replaced.
     */
    public final HistoryActivity activity;

    public HistoryActivityListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
