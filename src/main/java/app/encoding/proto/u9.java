package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Statistics of one translate call: time taken, whether the engine was loaded, error code.
 */
public final class u9 extends t.Message {
    public long elapsedMs;
    public boolean cached;
    public d9 errorCode = d9.NO_ERROR;

    public static t<u9> j() {
        return new t<u9>(new u9()) {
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
