// Stand-in for ML Kit's telemetry internals (not served): a detection record (duration and image size).
package c.c.b.b.h.l;

public final class m8 {
    public x6 a;
    public u6 b;
}
