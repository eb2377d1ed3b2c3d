package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A model's type and whether it is downloaded.
 */
public final class z9 extends MessageBuilder.Message {
    public na modelType;
    public boolean downloaded;

    public static MessageBuilder<z9> j() {
        return new MessageBuilder<z9>(new z9()) {
        };
    }

    public static void l(z9 info, na modelType) {
        info.modelType = modelType;
    }

    public static void m(z9 info, boolean downloaded) {
        info.downloaded = downloaded;
    }

    @Override
    public String toString() {
        return modelType + " downloaded=" + downloaded;
    }
}
