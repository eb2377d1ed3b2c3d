/*
 * Sets the two languages of a pair message held by the builder, writing each value into
 * this.message.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a language pair for logged events.
 */
public final class LanguagePairMessageBuilder extends MessageBuilder<LanguagePairMessage> {
    LanguagePairMessageBuilder(LanguagePairMessage languages) {
        super(languages);
    }

    public void setSourceLanguage(String sourceLanguage) {
        // When the builder is marked built, copyOnWrite runs first and the flag is cleared, so the
        // copy step happens before the write and at most once until the flag is set again.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.message.sourceLanguage = sourceLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.message.targetLanguage = targetLanguage;
    }
}
