package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A model status event.
 */
public final class n9 extends MessageBuilder.Message {
    public z9 modelInfo;

    public static m9 k() {
        return new m9(new n9());
    }

    public static void v(n9 event, z9 modelInfo) {
        event.modelInfo = modelInfo;
    }

    @Override
    public String toString() {
        return String.valueOf(modelInfo);
    }
}
