// Stand-in for ML Kit's telemetry internals (not served): the builder of latency statistics.
package c.c.b.b.h.l;

public final class o6 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
}
