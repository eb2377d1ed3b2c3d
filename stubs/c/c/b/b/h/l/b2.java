// Stand-in for ML Kit's telemetry internals (not served): an aggregation key; equal keys share one latency bucket.
package c.c.b.b.h.l;

import java.util.Objects;

public final class b2 {
    public final d7 a;
    public final Boolean b;

    public b2(a2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b2 && ((b2) other).a == a && Objects.equals(((b2) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
