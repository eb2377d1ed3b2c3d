// Stand-in for ML Kit's telemetry internals (not served): a multimap of logged latencies.
package c.c.b.b.h.l;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class f0<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public void a(K key, V value) {
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    public Set<K> n() {
        return map.keySet();
    }

    public List<V> b(K key) {
        List<V> values = map.get(key);
        return values != null ? values : new ArrayList<V>();
    }
}
