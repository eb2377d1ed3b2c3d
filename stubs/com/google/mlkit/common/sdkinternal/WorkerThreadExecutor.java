// Stand-in for ML Kit's worker-thread executor (not served): runs work on MLTaskExecutor's handler.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

public enum WorkerThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MLTaskExecutor.getInstance().handler.post(command);
    }
}
