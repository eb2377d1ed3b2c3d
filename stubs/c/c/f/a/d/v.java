// Stand-in for ML Kit's worker-thread executor (not served): runs work on MLTaskExecutor's handler.
package c.c.f.a.d;

import java.util.concurrent.Executor;

public enum v implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        g_2.a().c.post(command);
    }
}
