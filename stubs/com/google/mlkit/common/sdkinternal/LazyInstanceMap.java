// Stand-in for ML Kit's LazyInstanceMap (not served): creates one instance per key (a) and hands
// back the same one for that key later (b).
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap {
    private final Map<Object, Object> instances = new HashMap<>();

    public abstract Object a(Object key);

    public Object b(Object key) {
        synchronized (instances) {
            if (!instances.containsKey(key)) {
                instances.put(key, a(key));
            }
            return instances.get(key);
        }
    }
}
