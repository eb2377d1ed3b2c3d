package app.encoding.proto;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Statistics of one translate call: time taken, whether the engine was loaded, error code.
 */
public final class u9 extends MessageBuilder.Message {
    public long elapsedMs;
    public boolean cached;
    public d9 errorCode = d9.NO_ERROR;

    public static MessageBuilder<u9> j() {
        return new MessageBuilder<u9>(new u9()) {
        };
    }

    public static void m(u9 stats, long elapsedMs) {
        stats.elapsedMs = elapsedMs;
    }

    public static void o(u9 stats, boolean cached) {
        stats.cached = cached;
    }

    public static void n(u9 stats, d9 errorCode) {
        stats.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "elapsedMs=" + elapsedMs + " cached=" + cached + " error=" + errorCode;
    }
}
