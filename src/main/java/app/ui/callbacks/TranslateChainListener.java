/*
 * Starts a translation once an earlier task succeeds and ignores that task's result. The outcome
 * goes to GoogleTextCallback or DownloadErrorListener.
 */
package app.ui.callbacks;

import app.translate.Translator;
import com.google.android.gms.tasks.OnSuccessListener;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class TranslateChainListener implements OnSuccessListener {
    public final MainFragment fragment;
    public final Translator translator;

    public TranslateChainListener(MainFragment fragment, Translator translator) {
        this.fragment = fragment;
        this.translator = translator;
    }

    @Override
    public final void onSuccess(Object ignore) {
        try {
            // The input text is read when this listener fires, not when it was attached, so edits
            // made in the meantime are what gets translated.
            translator.translate(fragment.editText.getText().toString())
                    .addOnSuccessListener(new GoogleTextCallback(fragment))
                    .addOnFailureListener(new DownloadErrorListener(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
