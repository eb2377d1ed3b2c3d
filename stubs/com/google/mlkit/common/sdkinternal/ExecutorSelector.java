// Stand-in for ML Kit's ExecutorSelector (not served): the caller's executor, else the worker thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

public class ExecutorSelector {
    public Executor getExecutor(Executor requested) {
        return requested != null ? requested : WorkerThreadExecutor.INSTANCE;
    }
}
