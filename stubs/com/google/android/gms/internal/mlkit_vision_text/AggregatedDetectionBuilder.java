// Stand-in for ML Kit's telemetry internals (not served): the builder of an aggregated detection record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class AggregatedDetectionBuilder {
    public AggregationKey aggregationKey;
    public int count;
    public LatencyStats latencyStats;
}
