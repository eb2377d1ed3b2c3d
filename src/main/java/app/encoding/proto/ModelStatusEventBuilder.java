package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a model status event.
 */
public final class ModelStatusEventBuilder extends t<ModelStatusEvent> {
    ModelStatusEventBuilder(ModelStatusEvent event) {
        super(event);
    }
}
