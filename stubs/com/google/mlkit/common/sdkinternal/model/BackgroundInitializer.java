// Stand-in for ML Kit's background initializer base (not served): its load work (a) runs once on
// its executor (d) through InitializerRunnable; b() is the task that finishes when that work is done.
package com.google.mlkit.common.sdkinternal.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public abstract class BackgroundInitializer {
    public final Executor d;
    private final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

    protected BackgroundInitializer(Executor executor) {
        this.d = executor;
    }

    public abstract void a() throws Exception;

    public Task<Void> b() {
        return done.getTask();
    }

    final void c() {
        try {
            a();
            done.trySetResult(null);
        } catch (Exception e) {
            done.trySetException(e);
        }
    }
}
