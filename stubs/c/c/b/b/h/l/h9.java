// Stand-in for ML Kit's telemetry internals (not served): one log record.
package c.c.b.b.h.l;

public final class h9 {
    public final f7 a;
    public final int b;

    public h9(f7 builder, int kind) {
        this.a = builder;
        this.b = kind;
    }
}
