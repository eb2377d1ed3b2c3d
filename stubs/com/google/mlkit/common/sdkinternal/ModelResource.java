// Stand-in for ML Kit's ModelResource (not served): a model its users pin and unpin; it is
// loaded (load()) on the first call run through callAfterLoad() and released (release()) when the last user unpins.
// isLoaded() tells whether it is loaded.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mlkit.model.MlKitException;

/**
 * Unlike ML Kit's version, which queues a resource's tasks to run one at a time, only load() is
 * serialized here, so callables may overlap.
 */
public abstract class ModelResource {
    private final AtomicInteger pins = new AtomicInteger();
    private final AtomicBoolean loaded = new AtomicBoolean();

    public abstract void load() throws MlKitException;

    public abstract void release();

    public boolean isLoaded() {
        return loaded.get();
    }

    public void pin() {
        pins.incrementAndGet();
    }

    public <T> Task<T> callAfterLoad(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                synchronized (this) {
                    if (!loaded.get()) {
                        load();
                        loaded.set(true);
                    }
                }
                source.trySetResult(callable.call());
            } catch (MlKitException e) {
                source.trySetException(e);
            } catch (Exception e) {
                source.trySetException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            }
        });
        return source.getTask();
    }

    public void unpin(Executor executor) {
        executor.execute(() -> {
            synchronized (this) {
                if (pins.decrementAndGet() <= 0 && loaded.getAndSet(false)) {
                    release();
                }
            }
        });
    }
}
