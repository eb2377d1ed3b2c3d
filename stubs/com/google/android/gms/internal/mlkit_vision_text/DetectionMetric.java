// Stand-in for ML Kit's telemetry internals (not served): a detection metric.
package com.google.android.gms.internal.mlkit_vision_text;

public final class DetectionMetric {
    public final DetectionRecord record;

    public DetectionMetric(DetectionRecord record) {
        this.record = record;
    }
}
