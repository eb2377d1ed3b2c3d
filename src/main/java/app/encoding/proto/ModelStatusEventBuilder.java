/*
 * The constructor is package-private, so outside the package these builders come from
 * ModelStatusEvent.newBuilder.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a model status event.
 */
public final class ModelStatusEventBuilder extends MessageBuilder<ModelStatusEvent> {
    ModelStatusEventBuilder(ModelStatusEvent event) {
        super(event);
    }
}
