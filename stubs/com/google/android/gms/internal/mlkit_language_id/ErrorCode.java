// Stand-in for ML Kit language identification's error codes (not served).
package com.google.android.gms.internal.mlkit_language_id;

public enum ErrorCode {
    NO_ERROR,
    UNKNOWN_ERROR
}
