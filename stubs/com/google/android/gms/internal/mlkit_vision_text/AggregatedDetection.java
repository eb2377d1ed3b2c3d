// Stand-in for ML Kit's telemetry internals (not served): an aggregated detection record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class AggregatedDetection {
    public final AggregatedDetectionBuilder builder;

    public AggregatedDetection(AggregatedDetectionBuilder record) {
        this.builder = record;
    }
}
