/*
 * Once the chained task succeeds, decides how to get a custom remote model onto the device and
 * returns a task for that. It reads the stored model info, download status and download id from
 * ModelDownloadManager. It then picks a path: schedule an update when the model is already
 * present, reuse an in-progress download, or schedule a fresh one. A failed download is reported
 * and removed, and every chosen id ends in waitForDownload. Any MlKitException from lookups,
 * scheduling or waiting becomes a failed task with code 13.
 */
package mlkit.model.registrar.download;

import android.app.DownloadManager;

import com.google.android.gms.internal.mlkit_common.ErrorCode;
import com.google.android.gms.internal.mlkit_common.ModelDownloadLogger;
import com.google.android.gms.internal.mlkit_common.LogEventBuilder;
import com.google.android.gms.internal.mlkit_common.ModelDownloadStatus;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import mlkit.model.MlKitException;
import mlkit.model.internal.ModelInfo;
import mlkit.model.internal.ModelType;
import mlkit.model.internal.download.ModelDownloadManager;
import mlkit.model.remote.RemoteModel;

public final class DownloadContinuation implements SuccessContinuation {
    public final ModelDownloadManager manager;

    @Override
    public final Task then(Object result) {
        ErrorCode noError = ErrorCode.NO_ERROR;
        // Logs an explicitly requested download with an UNKNOWN model type before any download
        // state is read.
        manager.eventLogger.logDownloadEvent(LogEventBuilder.create(), manager.remoteModel, noError, false, ModelType.UNKNOWN, ModelDownloadStatus.EXPLICITLY_REQUESTED);
        Long scheduledId = null;

        ModelInfo modelInfo;
        MlKitException infoError;
        try {
            // A failure to fetch model info is kept rather than thrown, so an existing download
            // can still be used. If nothing can be scheduled later, it becomes the cause of the
            // error.
            modelInfo = manager.getModelInfo();
            infoError = null;
        } catch (MlKitException e) {
            infoError = e;
            modelInfo = null;
        }

        Task<Void> task;
        try {
            // The status may be null, so every comparison below checks for null before unboxing
            // it.
            Integer status = manager.getDownloadStatus();
            Long downloadId = manager.getDownloadId();
            long id;
            resolveDownloadId: {
                // A model found on disk, or a successful status, means the model is present. In
                // that case the code only schedules an update when model info was obtained;
                // otherwise it finishes with a null result.
                if (manager.fileManager.isModelDownloaded(manager.remoteModel.getModelName(), manager.modelType)
                        || status != null && status.intValue() == DownloadManager.STATUS_SUCCESSFUL) {
                    if (modelInfo == null) {
                        return Tasks.forResult(null);
                    }

                    Long updateId = manager.scheduleDownload(modelInfo, manager.downloadConditions);
                    // A null id here is not an error: no update was scheduled, and the task
                    // completes with null.
                    if (updateId == null) {
                        ModelDownloadManager.LOGGER.e("ModelDownloadManager", "Didn't schedule download for the updated model");
                        return Tasks.forResult(null);
                    }
                    id = updateId;
                } else {
                    if (status != null && status.intValue() == DownloadManager.STATUS_FAILED) {
                        // The failure for downloadId is captured first. Then the download is
                        // removed, and the task fails with that exception.
                        MlKitException failure = manager.getDownloadFailure(downloadId);
                        manager.removeDownload();
                        return Tasks.forException(failure);
                    }

                    if (status != null
                            && (status.intValue() == DownloadManager.STATUS_PAUSED || status.intValue() == DownloadManager.STATUS_RUNNING || status.intValue() == DownloadManager.STATUS_PENDING)
                            && downloadId != null) {
                        String downloadingHash;
                        synchronized (manager) {
                            downloadingHash = manager.sharedPrefs.getDownloadingHash(manager.remoteModel);
                        }

                        // Paused, running or pending with a stored hash reuses the existing download id.
                        // Without a hash, the flow falls through to scheduling.
                        if (downloadingHash != null) {
                            ModelDownloadLogger eventLogger = manager.eventLogger;
                            LogEventBuilder event = LogEventBuilder.create();
                            RemoteModel remoteModel = manager.remoteModel;
                            eventLogger.logDownloadEvent(event, remoteModel, noError, false, remoteModel.modelType, ModelDownloadStatus.DOWNLOADING);
                            id = downloadId;
                            break resolveDownloadId;
                        }
                    }

                    // The code reaches this point when there is no status, when an active download
                    // lacks a stored hash or an id, or when the status is some other value.
                    // Without model info, nothing can be scheduled.
                    if (modelInfo != null) {
                        scheduledId = manager.scheduleDownload(modelInfo, manager.downloadConditions);
                    }

                    if (scheduledId == null) {
                        // The cause is the earlier model info error. It is null when model info
                        // was fetched but scheduling still returned null.
                        return Tasks.forException(new MlKitException("Failed to schedule the download task", 13, infoError));
                    }
                    id = scheduledId;
                }
            }

            // Every path that gets here has set id from an update, a reused download or a freshly
            // scheduled download.
            task = manager.waitForDownload(id);
        } catch (MlKitException e) {
            // Any MlKitException from the lookups, scheduling or waiting is wrapped, so the
            // returned task fails instead of the exception propagating.
            task = Tasks.forException(new MlKitException("Failed to ensure the model is downloaded.", 13, e));
        }
        return task;
    }

    public DownloadContinuation(ModelDownloadManager manager) {
        this.manager = manager;
    }
}
