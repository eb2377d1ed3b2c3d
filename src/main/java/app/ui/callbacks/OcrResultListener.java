/*
 * Receives LoadTranslationTask's result. A non-empty translation is shown and saved with "0";
 * otherwise a new translate() call is made.
 */
package app.ui.callbacks;

import app.data.tasks.LoadTranslationTask;

import com.welvelia.koentranslator.fragment.MainFragment;

public final class OcrResultListener implements LoadTranslationTask.TranslationLoadedCallback {

    public final MainFragment fragment;

    public OcrResultListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final String translation) {
        // Exceptions from the fragment calls are printed and dropped, so the caller of onResult
        // never sees them.
        try {
            // Both null and "" count as empty, which calls translate rather than
            // translateOffline.
            if (translation != null && !translation.isEmpty()) {
                fragment.showTranslation(translation);
                fragment.saveTranslation("0");
            } else {
                fragment.translate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
