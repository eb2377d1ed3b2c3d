/*
 * Holds a translator's source and target language as plain strings; newBuilder wraps a fresh,
 * empty pair in its builder.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A translator's language pair in logged events.
 */
public final class LanguagePairMessage extends MessageBuilder.Message {
    public String sourceLanguage;
    public String targetLanguage;

    public static LanguagePairMessageBuilder newBuilder() {
        return new LanguagePairMessageBuilder(new LanguagePairMessage());
    }

    @Override
    public String toString() {
        // Languages that were never set print as null, so an empty pair shows as null->null.
        return sourceLanguage + "->" + targetLanguage;
    }
}
