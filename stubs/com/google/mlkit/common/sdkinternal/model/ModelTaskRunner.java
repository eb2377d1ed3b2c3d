// Stand-in for ML Kit's model task runner (not served): runs model work on the worker thread.
package com.google.mlkit.common.sdkinternal.model;

import java.util.concurrent.Executor;

public class ModelTaskRunner implements Executor {
    @Override
    public void execute(Runnable command) {
        com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE.execute(command);
    }
}
