// Stand-in for ML Kit's telemetry internals (not served): the event logger; it throttles each event kind to one record per 30 seconds and
// drops the records (there is no telemetry service here).
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLogger {
    public final Map<EventKind, Long> lastLogTimes = new HashMap<>();
    public final Map<EventKind, Multimap<Object, Long>> latencyBuckets = new HashMap<>();

    /** The value at the given percentile of a sorted list. */
    public static long percentile(List<Long> sorted, double percentile) {
        int index = (int) Math.ceil(percentile / 100.0 * sorted.size()) - 1;
        return sorted.get(Math.max(index, 0));
    }

    public boolean shouldLog(EventKind event, long now) {
        Long last = lastLogTimes.get(event);
        return last == null || now - last > 30000L;
    }

    public void log(LogRecord record, EventKind event, String version) {
    }

    public String getVersion() {
        return "";
    }
}
