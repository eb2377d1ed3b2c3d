package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A model's type and whether it is downloaded.
 */
public final class ModelDownloadInfo extends t.Message {
    public LoggedModelType modelType;
    public boolean downloaded;

    public static t<ModelDownloadInfo> newBuilder() {
        return new t<ModelDownloadInfo>(new ModelDownloadInfo()) {
        };
    }

    public static void setModelType(ModelDownloadInfo info, LoggedModelType modelType) {
        info.modelType = modelType;
    }

    public static void setDownloaded(ModelDownloadInfo info, boolean downloaded) {
        info.downloaded = downloaded;
    }

    @Override
    public String toString() {
        return modelType + " downloaded=" + downloaded;
    }
}
