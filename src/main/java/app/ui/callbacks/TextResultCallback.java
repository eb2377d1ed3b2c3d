/*
 * Handles a TranslateTask result. A non-empty translation is shown and saved with "0"; a null or
 * empty one falls back to translateOffline().
 */
package app.ui.callbacks;

import app.data.tasks.TranslateTask;

import com.welvelia.koentranslator.fragment.MainFragment;

public final class TextResultCallback implements TranslateTask.TranslationResultCallback {
    public final MainFragment fragment;

    public TextResultCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTranslated(final String translation) {
        try {
            if (translation != null && !translation.isEmpty()) {
                fragment.showTranslation(translation);
                fragment.saveTranslation("0");
            } else {
                // Unlike OcrResultListener, whose empty case calls translate(), this fallback
                // takes the offline path.
                fragment.translateOffline();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
