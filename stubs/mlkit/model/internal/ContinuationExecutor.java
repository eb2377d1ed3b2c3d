// Stand-in for ML Kit's worker executor as a Continuation executor (not served).
package mlkit.model.internal;

import java.util.concurrent.Executor;

public enum ContinuationExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE.execute(command);
    }
}
