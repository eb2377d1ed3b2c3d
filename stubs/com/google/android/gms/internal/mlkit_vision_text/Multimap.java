// Stand-in for ML Kit's telemetry internals (not served): a multimap of logged latencies.
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists values per key; an absent key's get gives an unstored empty list.
 */
public class Multimap<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public void put(K key, V value) {
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    public List<V> get(K key) {
        List<V> values = map.get(key);
        return values != null ? values : new ArrayList<V>();
    }
}
