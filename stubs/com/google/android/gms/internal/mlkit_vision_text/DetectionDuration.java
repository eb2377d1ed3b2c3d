// Stand-in for ML Kit's telemetry internals (not served): a detection duration record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class DetectionDuration {
    public final DetectionDurationBuilder builder;

    public DetectionDuration(DetectionDurationBuilder builder) {
        this.builder = builder;
    }
}
