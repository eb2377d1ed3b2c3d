// Stand-in for ML Kit's vision telemetry (not served): where an input image came from.
package app.core.platform.services.telemetry.events;

public enum ImageSource {
    FILEPATH
}
