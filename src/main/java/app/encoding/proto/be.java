package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a language pair for logged events.
 */
public final class be extends t<ce> {
    be(ce languages) {
        super(languages);
    }

    public void m(String sourceLanguage) {
        if (this.m) {
            f();
            this.m = false;
        }
        this.l.sourceLanguage = sourceLanguage;
    }

    public void n(String targetLanguage) {
        if (this.m) {
            f();
            this.m = false;
        }
        this.l.targetLanguage = targetLanguage;
    }
}
