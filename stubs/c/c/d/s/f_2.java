// Stand-in for Firebase Functions' call step (not served): once the context step succeeded,
// calls the named function with the data.
package c.c.d.s;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements Continuation<Object, Task<t>> {
    public final o a;
    public final String b;
    public final Object c;
    public final r d;

    public f_2(o functions, String name, Object data, r options) {
        this.a = functions;
        this.b = name;
        this.c = data;
        this.d = options;
    }

    @Override
    public Task<t> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        return a.a(b, c, d);
    }
}
