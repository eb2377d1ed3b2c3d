/*
 * Records a model's type and downloaded flag for logging; newBuilder wraps a fresh info in an
 * anonymous MessageBuilder, and the static setters write straight into the info they are given.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A model's type and whether it is downloaded.
 */
public final class ModelDownloadInfo extends MessageBuilder.Message {
    public LoggedModelType modelType;
    public boolean downloaded;

    public static MessageBuilder<ModelDownloadInfo> newBuilder() {
        return new MessageBuilder<ModelDownloadInfo>(new ModelDownloadInfo()) {
        };
    }

    /**
     * These setters assign the field directly and take no copy step, unlike
     * LanguagePairMessageBuilder's setters.
     */
    public static void setModelType(ModelDownloadInfo info, LoggedModelType modelType) {
        info.modelType = modelType;
    }

    public static void setDownloaded(ModelDownloadInfo info, boolean downloaded) {
        info.downloaded = downloaded;
    }

    @Override
    public String toString() {
        // Fresh info prints as null downloaded=false.
        return modelType + " downloaded=" + downloaded;
    }
}
