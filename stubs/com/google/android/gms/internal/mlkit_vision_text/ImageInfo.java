// Stand-in for ML Kit's telemetry internals (not served): an image size record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class ImageInfo {
    public final ImageInfoBuilder builder;

    public ImageInfo(ImageInfoBuilder builder) {
        this.builder = builder;
    }
}
