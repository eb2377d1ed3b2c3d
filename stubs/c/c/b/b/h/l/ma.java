// Stand-in for ML Kit's telemetry internals (not served): a function from one value to another.
package c.c.b.b.h.l;

public interface ma {
    Object a(Object value);
}
