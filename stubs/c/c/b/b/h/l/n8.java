// Stand-in for ML Kit's telemetry internals (not served): a detection metric.
package c.c.b.b.h.l;

public final class n8 {
    public final m8 a;

    public n8(m8 record) {
        this.a = record;
    }
}
