// Stand-in for ML Kit's logged model download status enum (not served).
package com.google.android.gms.internal.mlkit_common;

public enum ModelDownloadStatus {
    EXPLICITLY_REQUESTED,
    DOWNLOADING
}
