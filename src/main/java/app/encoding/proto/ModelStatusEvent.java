package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A model status event.
 */
public final class ModelStatusEvent extends t.Message {
    public ModelDownloadInfo modelInfo;

    public static ModelStatusEventBuilder newBuilder() {
        return new ModelStatusEventBuilder(new ModelStatusEvent());
    }

    public static void setModelInfo(ModelStatusEvent event, ModelDownloadInfo modelInfo) {
        event.modelInfo = modelInfo;
    }

    @Override
    public String toString() {
        return String.valueOf(modelInfo);
    }
}
