/*
 * Receives the result of a translation load for the fast-translate screen and decides whether to
 * show it or translate anew.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

import app.data.tasks.LoadTranslationTask;

public final class FastTransInputListener implements LoadTranslationTask.TranslationLoadedCallback {
    public final FastTransActivity activity;

    public FastTransInputListener(FastTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String text) {
        activity.getClass();
        try {
            // A null or empty result means nothing was loaded, so the activity translates the
            // input instead of showing a result.
            if (text != null && !text.isEmpty()) {
                activity.showResult(text);
                activity.saveTranslation("0");
            } else {
                activity.translateText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
