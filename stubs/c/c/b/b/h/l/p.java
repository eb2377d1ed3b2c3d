// Stand-in for ML Kit's telemetry internals (not served): the latency multimap a new bucket starts as.
package c.c.b.b.h.l;

public final class p extends f0<Object, Long> {
}
