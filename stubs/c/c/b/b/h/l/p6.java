// Stand-in for ML Kit's telemetry internals (not served): latency statistics.
package c.c.b.b.h.l;

public final class p6 {
    public final o6 a;

    public p6(o6 builder) {
        this.a = builder;
    }
}
