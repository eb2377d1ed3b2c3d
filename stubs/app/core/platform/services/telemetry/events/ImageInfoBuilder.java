// Stand-in for ML Kit's vision telemetry (not served): the builder of an input image record.
package app.core.platform.services.telemetry.events;

public final class ImageInfoBuilder {
    public ImageKind kind;
    public ImageSource source;
    public int byteCount;
    public int height;
    public int width;
    public long elapsedMs;
    public int rotation;
}
