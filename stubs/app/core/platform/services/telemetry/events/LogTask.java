// Stand-in for ML Kit's vision telemetry (not served): sends one event; there is no telemetry service here, so it is dropped.
package app.core.platform.services.telemetry.events;

public final class LogTask implements Runnable {
    public final LogSession session;
    public final EventWrapper event;
    public final EventType type;
    public final String version;

    public LogTask(LogSession session, EventWrapper event, EventType type, String version) {
        this.session = session;
        this.event = event;
        this.type = type;
        this.version = version;
    }

    @Override
    public void run() {
    }
}
