// Stand-in for ML Kit's vision telemetry (not served): one logging session per key.
package app.core.platform.services.telemetry.events;

import java.util.HashMap;
import java.util.Map;

public final class LoggerFactory {
    private final Map<ModelKey, LogSession> sessions = new HashMap<>();

    public synchronized Object get(ModelKey key) {
        LogSession session = sessions.get(key);
        if (session == null) {
            session = new LogSession(key.name);
            sessions.put(key, session);
        }
        return session;
    }
}
