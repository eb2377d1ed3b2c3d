// Stand-in for ML Kit's model download event logger (not served): the events are not sent anywhere.
package com.google.android.gms.internal.mlkit_common;

import mlkit.model.internal.ModelType;
import mlkit.model.remote.RemoteModel;

public class ModelDownloadLogger {
    public void logDownloadEvent(LogEventBuilder event, RemoteModel model, ErrorCode error, boolean fromCache, ModelType type, ModelDownloadStatus status) {
    }
}
