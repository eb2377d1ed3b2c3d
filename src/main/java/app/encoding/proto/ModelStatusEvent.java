/*
 * Wraps one ModelDownloadInfo for logging; newBuilder starts from an event with no info, and
 * setModelInfo stores the info it is given without copying it.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A model status event.
 */
public final class ModelStatusEvent extends MessageBuilder.Message {
    public ModelDownloadInfo modelInfo;

    public static ModelStatusEventBuilder newBuilder() {
        return new ModelStatusEventBuilder(new ModelStatusEvent());
    }

    public static void setModelInfo(ModelStatusEvent event, ModelDownloadInfo modelInfo) {
        event.modelInfo = modelInfo;
    }

    @Override
    public String toString() {
        // String.valueOf prints null, and does not throw, when no model info has been set.
        return String.valueOf(modelInfo);
    }
}
