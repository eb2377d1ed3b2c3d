// Stand-in for ML Kit's ModelResource (not served): a model its users pin (d) and unpin (e); it is
// loaded (g) on the first call run through a() and released (h) when the last user unpins.
// b() tells whether it is loaded.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mlkit.model.MlKitException;

public abstract class ModelResource {
    private final AtomicInteger pins = new AtomicInteger();
    private final AtomicBoolean loaded = new AtomicBoolean();

    public abstract void g() throws MlKitException;

    public abstract void h();

    public boolean b() {
        return loaded.get();
    }

    public void d() {
        pins.incrementAndGet();
    }

    public <T> Task<T> a(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                synchronized (this) {
                    if (!loaded.get()) {
                        g();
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

    public void e(Executor executor) {
        executor.execute(() -> {
            synchronized (this) {
                if (pins.decrementAndGet() <= 0 && loaded.getAndSet(false)) {
                    h();
                }
            }
        });
    }
}
