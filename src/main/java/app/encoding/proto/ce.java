package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A translator's language pair in logged events.
 */
public final class ce extends t.Message {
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
