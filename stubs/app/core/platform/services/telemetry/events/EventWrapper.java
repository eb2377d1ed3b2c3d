// Stand-in for ML Kit's vision telemetry (not served): an event ready to send.
package app.core.platform.services.telemetry.events;

public final class EventWrapper {
    public final Event event;
    public final int kind;

    public EventWrapper(Event event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
