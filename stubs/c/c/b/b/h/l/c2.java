// Stand-in for ML Kit's telemetry internals (not served): an aggregated detection record.
package c.c.b.b.h.l;

public final class c2 {
    public final z1 a;

    public c2(z1 record) {
        this.a = record;
    }
}
