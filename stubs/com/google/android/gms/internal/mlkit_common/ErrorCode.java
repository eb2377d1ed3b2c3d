// Stand-in for ML Kit's logged error code enum (not served).
package com.google.android.gms.internal.mlkit_common;

public enum ErrorCode {
    NO_ERROR
}
