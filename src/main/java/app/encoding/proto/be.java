package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Builds a language pair for logged events.
 */
public final class be extends MessageBuilder<ce> {
    be(ce languages) {
        super(languages);
    }

    public void m(String sourceLanguage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.message.sourceLanguage = sourceLanguage;
    }

    public void n(String targetLanguage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.message.targetLanguage = targetLanguage;
    }
}
