// Stand-in for ML Kit's telemetry internals (not served): the builder of an aggregated detection record.
package c.c.b.b.h.l;

public final class z1 {
    public b2 a;
    public int b;
    public p6 c;
}
