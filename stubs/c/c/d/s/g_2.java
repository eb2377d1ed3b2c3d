// Stand-in for Firebase Functions' context step (not served): a call here carries no auth or
// instance-id context, so it hands on an empty one.
package c.c.d.s;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g_2 implements Continuation<Void, Task<Object>> {
    public final o a;

    public g_2(o functions) {
        this.a = functions;
    }

    @Override
    public Task<Object> then(Task<Void> task) {
        return Tasks.forResult(null);
    }
}
