package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a translate event.
 */
public final class kd extends MessageBuilder<nd> {
    kd(nd event) {
        super(event);
    }
}
