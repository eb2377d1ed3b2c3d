// Stand-in for ML Kit's telemetry internals (not served): the builder of one log record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class LogRecordBuilder {
    public Boolean c;
    public DetectionMetric detection;
    public AggregatedDetection aggregatedDetection;
}
