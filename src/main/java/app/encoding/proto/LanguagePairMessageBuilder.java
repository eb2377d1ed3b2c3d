package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a language pair for logged events.
 */
public final class LanguagePairMessageBuilder extends t<LanguagePairMessage> {
    LanguagePairMessageBuilder(LanguagePairMessage languages) {
        super(languages);
    }

    public void setSourceLanguage(String sourceLanguage) {
        if (this.m) {
            f();
            this.m = false;
        }
        this.l.sourceLanguage = sourceLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        if (this.m) {
            f();
            this.m = false;
        }
        this.l.targetLanguage = targetLanguage;
    }
}
