// Stand-in for ML Kit's telemetry internals (not served): the builder of an image size record.
package c.c.b.b.h.l;

public final class s6 {
    public t6 a;
    public int b;
}
