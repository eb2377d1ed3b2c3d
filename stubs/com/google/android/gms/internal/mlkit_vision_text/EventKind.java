// Stand-in for ML Kit's telemetry internals (not served): the logged event kinds.
package com.google.android.gms.internal.mlkit_vision_text;

public enum EventKind {
    ON_DEVICE_TEXT_DETECT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
