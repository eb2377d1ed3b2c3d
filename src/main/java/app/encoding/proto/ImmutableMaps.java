package app.encoding.proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable maps.
 */
public final class ImmutableMaps {
    /**
     * The first size entries of keys and values given alternately: key, value, key, value...
     */
    public static Map<Object, Object> ofKeysAndValues(int size, Object[] keysAndValues) {
        // Keeps insertion order; a repeated key keeps its first place but takes the later value.
        Map<Object, Object> map = new LinkedHashMap<>();
        // keysAndValues needs at least 2 * size items.
        for (int i = 0; i < size; i++) {
            MapEntryChecks.checkEntryNotNull(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
