// Stand-in for ML Kit's telemetry internals (not served): the error codes a detection is logged with.
package com.google.android.gms.internal.mlkit_vision_text;

public enum ErrorCode {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
