// Stand-in for ML Kit's telemetry internals (not served): the builder of one log record.
package c.c.b.b.h.l;

public final class f7 {
    public Boolean c;
    public n8 d;
    public c2 e;
}
