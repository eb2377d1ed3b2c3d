// Stand-in for ML Kit's telemetry internals (not served): latency statistics.
package com.google.android.gms.internal.mlkit_vision_text;

public final class LatencyStats {
    public final LatencyStatsBuilder builder;

    public LatencyStats(LatencyStatsBuilder builder) {
        this.builder = builder;
    }
}
