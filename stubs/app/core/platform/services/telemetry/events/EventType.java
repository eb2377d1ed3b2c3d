// Stand-in for ML Kit's vision telemetry (not served): the logged event kinds.
package app.core.platform.services.telemetry.events;

public enum EventType {
    INPUT_IMAGE_CONSTRUCTION
}
