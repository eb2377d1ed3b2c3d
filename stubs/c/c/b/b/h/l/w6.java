// Stand-in for ML Kit's telemetry internals (not served): the builder of a detection duration record.
package c.c.b.b.h.l;

public final class w6 {
    public long a;
    public d7 b;
    public Boolean c;
    public Boolean d;
    public Boolean e;
}
