package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A translator's language pair in logged events.
 */
public final class LanguagePairMessage extends t.Message {
    public String sourceLanguage;
    public String targetLanguage;

    public static LanguagePairMessageBuilder newBuilder() {
        return new LanguagePairMessageBuilder(new LanguagePairMessage());
    }

    @Override
    public String toString() {
        return sourceLanguage + "->" + targetLanguage;
    }
}
