// Stand-in for ML Kit's telemetry internals (not served): an aggregation key; equal keys share one latency bucket.
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.Objects;

public final class AggregationKey {
    public final ErrorCode errorCode;
    public final Boolean isFirstRun;

    public AggregationKey(AggregationKeyBuilder builder) {
        this.errorCode = builder.errorCode;
        this.isFirstRun = builder.isFirstRun;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AggregationKey && ((AggregationKey) other).errorCode == errorCode && Objects.equals(((AggregationKey) other).isFirstRun, isFirstRun);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, isFirstRun);
    }
}
