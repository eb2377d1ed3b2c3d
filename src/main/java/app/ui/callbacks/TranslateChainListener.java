package app.ui.callbacks;

import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * Runs once the preceding task succeeds, then translates the current input text.
 */
public final class TranslateChainListener implements c.c.b.b.n.g_2 {
    public final MainFragment fragment;
    public final c.c.f.b.b.c_2 translator;

    public TranslateChainListener(MainFragment fragment, c.c.f.b.b.c_2 translator) {
        this.fragment = fragment;
        this.translator = translator;
    }

    @Override
    public final void c(Object ignore) {
        try {
            // Reads the input text at callback time, not when the listener was created.
            translator.L(fragment.editText.getText().toString())
                    .f(new GoogleTextCallback(fragment))
                    .d(new DownloadErrorListener(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
