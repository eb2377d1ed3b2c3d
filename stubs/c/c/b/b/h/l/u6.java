// Stand-in for ML Kit's telemetry internals (not served): an image size record.
package c.c.b.b.h.l;

public final class u6 {
    public final s6 a;

    public u6(s6 builder) {
        this.a = builder;
    }
}
