// Stand-in for ML Kit's telemetry internals (not served): the logged image formats.
package com.google.android.gms.internal.mlkit_vision_text;

public enum LoggedImageFormat {
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP
}
