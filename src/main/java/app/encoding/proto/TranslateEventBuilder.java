/*
 * The constructor is package-private, so outside the package these builders come from
 * TranslateEvent.newBuilder.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a translate event.
 */
public final class TranslateEventBuilder extends MessageBuilder<TranslateEvent> {
    TranslateEventBuilder(TranslateEvent event) {
        super(event);
    }
}
