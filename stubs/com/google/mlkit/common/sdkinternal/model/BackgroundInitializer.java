// Stand-in for ML Kit's background initializer base (not served): its load work (load()) runs once on
// its executor through InitializerRunnable; getLoadTask() is the task that finishes when that work is done.
package com.google.mlkit.common.sdkinternal.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public abstract class BackgroundInitializer {
    public final Executor executor;
    private final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

    protected BackgroundInitializer(Executor executor) {
        this.executor = executor;
    }

    public abstract void load() throws Exception;

    public Task<Void> getLoadTask() {
        return done.getTask();
    }

    final void runLoad() {
        try {
            load();
            done.trySetResult(null);
        } catch (Exception e) {
            done.trySetException(e);
        }
    }
}
