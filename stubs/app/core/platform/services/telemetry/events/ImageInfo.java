// Stand-in for ML Kit's vision telemetry (not served): what was logged about an input image.
package app.core.platform.services.telemetry.events;

public final class ImageInfo {
    public final ImageInfoBuilder values;

    public ImageInfo(ImageInfoBuilder builder) {
        this.values = builder;
    }
}
