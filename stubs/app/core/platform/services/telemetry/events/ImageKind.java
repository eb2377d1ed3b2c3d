// Stand-in for ML Kit's vision telemetry (not served): the kinds of input image.
package app.core.platform.services.telemetry.events;

public enum ImageKind {
    BITMAP
}
