// Stand-in for ML Kit's vision telemetry (not served): one logged event.
package app.core.platform.services.telemetry.events;

public final class Event {
    public ImageInfo imageInfo;
}
