/*
 * Holds one call's timing, the cached flag and an error code for a TranslateEvent; newBuilder
 * wraps fresh stats in an anonymous MessageBuilder, and the static setters write fields directly.
 */
package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Statistics of one translate call: time taken, whether the engine was loaded, error code.
 */
public final class TranslateStats extends MessageBuilder.Message {
    public long elapsedMs;
    public boolean cached;
    /**
     * It starts as NO_ERROR, so stats whose error code is never set report no error, not null.
     */
    public TranslateErrorCode errorCode = TranslateErrorCode.NO_ERROR;

    public static MessageBuilder<TranslateStats> newBuilder() {
        return new MessageBuilder<TranslateStats>(new TranslateStats()) {
        };
    }

    public static void setElapsedMs(TranslateStats stats, long elapsedMs) {
        stats.elapsedMs = elapsedMs;
    }

    public static void setCached(TranslateStats stats, boolean cached) {
        stats.cached = cached;
    }

    public static void setErrorCode(TranslateStats stats, TranslateErrorCode errorCode) {
        stats.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Fresh stats print as elapsedMs=0 cached=false error=NO_ERROR.
        return "elapsedMs=" + elapsedMs + " cached=" + cached + " error=" + errorCode;
    }
}
