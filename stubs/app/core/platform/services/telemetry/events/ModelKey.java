// Stand-in for ML Kit's vision telemetry (not served): the key of a logging session.
package app.core.platform.services.telemetry.events;

import java.util.Objects;

/**
 * Value key: equality and hash use name, enableFirelog and eventType together.
 */
public final class ModelKey {
    public final String name;
    public final boolean enableFirelog;
    public final int eventType;

    public ModelKey(String name, boolean enableFirelog, int eventType) {
        this.name = name;
        this.enableFirelog = enableFirelog;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModelKey)) {
            return false;
        }
        ModelKey key = (ModelKey) other;
        return name.equals(key.name) && enableFirelog == key.enableFirelog && eventType == key.eventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, enableFirelog, eventType);
    }
}
