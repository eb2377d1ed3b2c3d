// Stand-in for ML Kit's telemetry internals (not served): a detection record (duration and image size).
package com.google.android.gms.internal.mlkit_vision_text;

public final class DetectionRecord {
    public DetectionDuration duration;
    public ImageInfo imageInfo;
}
