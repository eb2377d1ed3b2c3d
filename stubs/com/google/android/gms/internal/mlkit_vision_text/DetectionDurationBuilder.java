// Stand-in for ML Kit's telemetry internals (not served): the builder of a detection duration record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class DetectionDurationBuilder {
    public long durationMillis;
    public ErrorCode errorCode;
    public Boolean isFirstRun;
    public Boolean d;
    public Boolean e;
}
