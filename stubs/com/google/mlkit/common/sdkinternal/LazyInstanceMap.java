// Stand-in for ML Kit's LazyInstanceMap (not served): creates one instance per key (create) and hands
// back the same one for that key later (get).
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap {
    private final Map<Object, Object> instances = new HashMap<>();

    public abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (instances) {
            if (!instances.containsKey(key)) {
                instances.put(key, create(key));
            }
            return instances.get(key);
        }
    }
}
