// Stand-in for ML Kit's telemetry internals (not served): the builder of an aggregation key (error code and first-run flag).
package com.google.android.gms.internal.mlkit_vision_text;

public final class AggregationKeyBuilder {
    public ErrorCode errorCode;
    public Boolean isFirstRun;
}
