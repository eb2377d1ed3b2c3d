/*
 * Gathers one translation's details for logging: the language pair and stats are stored as given,
 * and the lengths and error codes are stored as ints; newBuilder starts from an empty event, and
 * static setters fill it field by field.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * A translate event: the language pair, statistics, text lengths and any engine error codes.
 */
public final class TranslateEvent extends MessageBuilder.Message {
    public LanguagePairMessage languages;
    public TranslateStats stats;
    public int inputLength;
    public int outputLength;
    /**
     * The error codes are plain ints rather than an enum, and stay 0 when never set.
     */
    public int loadErrorCode;
    public int translateErrorCode;

    public static TranslateEventBuilder newBuilder() {
        return new TranslateEventBuilder(new TranslateEvent());
    }

    public static void setLanguages(TranslateEvent event, LanguagePairMessage languages) {
        event.languages = languages;
    }

    public static void setStats(TranslateEvent event, TranslateStats stats) {
        event.stats = stats;
    }

    public static void setInputLength(TranslateEvent event, int length) {
        event.inputLength = length;
    }

    public static void setOutputLength(TranslateEvent event, int length) {
        event.outputLength = length;
    }

    public static void setLoadErrorCode(TranslateEvent event, int code) {
        event.loadErrorCode = code;
    }

    public static void setTranslateErrorCode(TranslateEvent event, int code) {
        event.translateErrorCode = code;
    }

    @Override
    public String toString() {
        // An event with nothing set prints as null null in=0 out=0 loadError=0 translateError=0,
        // because the missing pair and stats print as null.
        return languages + " " + stats + " in=" + inputLength + " out=" + outputLength
                + " loadError=" + loadErrorCode + " translateError=" + translateErrorCode;
    }
}
