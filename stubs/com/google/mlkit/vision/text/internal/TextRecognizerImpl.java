// Stand-in for ML Kit's TextRecognizerImpl (not served): a recognizer client; process runs the
// tree's recognizer task on an image through DetectorTask on a worker thread, loading the task
// first.
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vision.image.ImageInput;
import vision.image.util.DetectorTask;

public class TextRecognizerImpl extends MobileVisionBase {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "text recognizer");
        thread.setDaemon(true);
        return thread;
    });
    private static TextRecognizerTaskMap recognizers;

    public TextRecognizerImpl(com.google.mlkit.common.sdkinternal.MLTask task, Executor executor) {
        super(task, executor);
    }

    /** The client for these options; one recognizer task per options object. */
    public static synchronized TextRecognizerImpl forOptions(TextRecognizerOptionsInterface options) {
        if (recognizers == null) {
            recognizers = new TextRecognizerTaskMap(mlkit.model.internal.MlKitContext.getInstance());
        }
        return new TextRecognizerImpl((com.google.mlkit.common.sdkinternal.MLTask) recognizers.get(options), WORKER);
    }

    public Task<Object> process(ImageInput image) {
        return Tasks.call(executor, () -> {
            task.load();
            return new DetectorTask(this, image).call();
        });
    }
}
