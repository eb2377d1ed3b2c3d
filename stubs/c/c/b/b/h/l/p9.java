// Stand-in for ML Kit's telemetry internals (not served): hands out the event logger of a library.
package c.c.b.b.h.l;

public final class p9 {
    public static e9 a(String library) {
        return new e9();
    }
}
