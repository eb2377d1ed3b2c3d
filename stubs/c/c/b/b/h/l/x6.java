// Stand-in for ML Kit's telemetry internals (not served): a detection duration record.
package c.c.b.b.h.l;

public final class x6 {
    public final w6 a;

    public x6(w6 builder) {
        this.a = builder;
    }
}
