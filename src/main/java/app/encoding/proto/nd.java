package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A translate event: the language pair, statistics, text lengths and any engine error codes.
 */
public final class nd extends t.Message {
    public LanguagePairMessage languages;
    public u9 stats;
    public int inputLength;
    public int outputLength;
    public int loadErrorCode;
    public int translateErrorCode;

    public static kd k() {
        return new kd(new nd());
    }

    public static void p(nd event, LanguagePairMessage languages) {
        event.languages = languages;
    }

    public static void q(nd event, u9 stats) {
        event.stats = stats;
    }

    public static void n(nd event, int length) {
        event.inputLength = length;
    }

    public static void o(nd event, int length) {
        event.outputLength = length;
    }

    public static void r(nd event, int code) {
        event.loadErrorCode = code;
    }

    public static void t(nd event, int code) {
        event.translateErrorCode = code;
    }

    @Override
    public String toString() {
        return languages + " " + stats + " in=" + inputLength + " out=" + outputLength
                + " loadError=" + loadErrorCode + " translateError=" + translateErrorCode;
    }
}
