package app.encoding.proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable maps.
 */
public final class f4 {
    /**
     * The first size entries of keys and values given alternately: key, value, key, value...
     */
    public static Map<Object, Object> e(int size, Object[] keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            s4.t(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
