// Stand-in for ML Kit's ExecutorSelector (not served): the caller's executor, else the worker thread.
package c.c.f.a.d;

import java.util.concurrent.Executor;

public class d_2 {
    public Executor a(Executor requested) {
        return requested != null ? requested : v.INSTANCE;
    }
}
