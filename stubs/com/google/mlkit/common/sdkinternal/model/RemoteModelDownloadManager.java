/*
 * Stand-in for ML Kit's RemoteModelDownloadManager (not served). THE MODEL DOWNLOAD IS A STAND-IN:
 * download(conditions) fetches nothing; on the task runner it writes the stand-in model file where the
 * tree's ModelFileHelper says the language's model lives, which is where ModelLoader and
 * TranslateJni look for it.
 */
package com.google.mlkit.common.sdkinternal.model;

import app.translate.model.ModelFileHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import mlkit.model.MlKitException;
import mlkit.model.internal.MlKitContext;
import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModel;

public class RemoteModelDownloadManager {
    public final MlKitContext host;
    public final RemoteModel model;
    public final ModelTaskRunner taskRunner;
    public final ModelFileHelper fileHelper;

    public RemoteModelDownloadManager(MlKitContext host, RemoteModel model, Object validator, ModelTaskRunner taskRunner, ModelFileHelper fileHelper) {
        this.host = host;
        this.model = model;
        this.taskRunner = taskRunner;
        this.fileHelper = fileHelper;
    }

    /**
     * The download conditions are ignored here, unlike the real manager, which holds the download
     * until they are met.
     */
    public Task<Void> download(DownloadConditions conditions) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        taskRunner.execute(() -> {
            File file = fileHelper.getModelFile();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(("stand-in translate model " + fileHelper.languageCode + "\n").getBytes(StandardCharsets.UTF_8));
                source.setResult(null);
            } catch (IOException ex) {
                source.setException(new MlKitException("Failed to download the model", 13, ex));
            }
        });
        return source.getTask();
    }
}
