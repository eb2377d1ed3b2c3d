// Stand-in for ML Kit's telemetry internals (not served): the builder of an aggregation key (error code and first-run flag).
package c.c.b.b.h.l;

public final class a2 {
    public d7 a;
    public Boolean b;
}
