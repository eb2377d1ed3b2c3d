// Stand-in for ML Kit's telemetry internals (not served): the builder of latency statistics.
package com.google.android.gms.internal.mlkit_vision_text;

public final class LatencyStatsBuilder {
    public long maxMillis;
    public long minMillis;
    public long meanMillis;
    public long p25Millis;
    public long medianMillis;
    public long p75Millis;
}
