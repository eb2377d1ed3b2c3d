// Stand-in for ML Kit's model task runner (not served): runs model work on the worker thread.
package c.c.f.a.d.p;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        c.c.f.a.d.v.INSTANCE.execute(command);
    }
}
