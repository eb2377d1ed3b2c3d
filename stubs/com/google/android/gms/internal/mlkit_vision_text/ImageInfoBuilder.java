// Stand-in for ML Kit's telemetry internals (not served): the builder of an image size record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class ImageInfoBuilder {
    public LoggedImageFormat format;
    public int byteCount;
}
