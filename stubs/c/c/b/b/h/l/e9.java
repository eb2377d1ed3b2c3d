// Stand-in for ML Kit's telemetry internals (not served): the event logger; it throttles each event kind to one record per 30 seconds and
// drops the records (there is no telemetry service here).
package c.c.b.b.h.l;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e9 {
    public final Map<e7, Long> i = new HashMap<>();
    public final Map<e7, f0<Object, Long>> j = new HashMap<>();

    /** The value at the given percentile of a sorted list. */
    public static long a(List<Long> sorted, double percentile) {
        int index = (int) Math.ceil(percentile / 100.0 * sorted.size()) - 1;
        return sorted.get(Math.max(index, 0));
    }

    public boolean d(e7 event, long now) {
        Long last = i.get(event);
        return last == null || now - last > 30000L;
    }

    public void b(h9 record, e7 event, String version) {
    }

    public String c() {
        return "";
    }
}
