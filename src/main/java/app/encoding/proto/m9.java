package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a model status event.
 */
public final class m9 extends MessageBuilder<n9> {
    m9(n9 event) {
        super(event);
    }
}
