package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A translator's language pair in logged events.
 */
public final class ce extends MessageBuilder.Message {
    public String sourceLanguage;
    public String targetLanguage;

    public static be j() {
        return new be(new ce());
    }

    @Override
    public String toString() {
        return sourceLanguage + "->" + targetLanguage;
    }
}
