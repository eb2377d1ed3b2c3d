// Stand-in for ML Kit's vision telemetry (not served): a timing trace and the registry of named traces.
package app.core.platform.services.telemetry.events;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public static final Map<String, Trace> registry = new HashMap<>();
    public final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void close() {
    }
}
