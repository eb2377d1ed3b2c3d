// Stand-in for ML Kit's telemetry internals (not served): the latency multimap a new bucket starts as.
package com.google.android.gms.internal.mlkit_vision_text;

public final class LatencyBucket extends Multimap<Object, Long> {
}
