// Stand-in for ML Kit's vision telemetry (not served): a logging session; the times each event kind was last logged.
package app.core.platform.services.telemetry.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class LogSession {
    public final Map<EventType, Long> lastLogTimes = new HashMap<>();
    public final Optional<String> presetId = Optional.empty();
    public final String name;

    public LogSession(String name) {
        this.name = name;
    }
}
