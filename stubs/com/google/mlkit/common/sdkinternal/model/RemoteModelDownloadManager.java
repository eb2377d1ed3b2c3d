/*
 * Stand-in for ML Kit's RemoteModelDownloadManager (not served). THE MODEL DOWNLOAD IS A STAND-IN:
 * a(conditions) fetches nothing; on the task runner it writes the stand-in model file where the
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
    public final MlKitContext a;
    public final RemoteModel b;
    public final ModelTaskRunner d;
    public final ModelFileHelper e;

    public RemoteModelDownloadManager(MlKitContext host, RemoteModel model, Object validator, ModelTaskRunner taskRunner, ModelFileHelper fileHelper) {
        this.a = host;
        this.b = model;
        this.d = taskRunner;
        this.e = fileHelper;
    }

    public Task<Void> a(DownloadConditions conditions) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        d.execute(() -> {
            File file = e.getModelFile();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(("stand-in translate model " + e.languageCode + "\n").getBytes(StandardCharsets.UTF_8));
                source.setResult(null);
            } catch (IOException ex) {
                source.setException(new MlKitException("Failed to download the model", 13, ex));
            }
        });
        return source.getTask();
    }
}
