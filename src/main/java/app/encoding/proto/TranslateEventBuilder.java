package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a translate event.
 */
public final class TranslateEventBuilder extends t<TranslateEvent> {
    TranslateEventBuilder(TranslateEvent event) {
        super(event);
    }
}
