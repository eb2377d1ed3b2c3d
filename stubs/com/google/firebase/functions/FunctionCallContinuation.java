// Stand-in for Firebase Functions' call step (not served): once the context step succeeded,
// calls the named function with the data.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FunctionCallContinuation implements Continuation<Object, Task<HttpsCallableResult>> {
    public final FirebaseFunctions a;
    public final String b;
    public final Object c;
    public final HttpsCallOptions d;

    public FunctionCallContinuation(FirebaseFunctions functions, String name, Object data, HttpsCallOptions options) {
        this.a = functions;
        this.b = name;
        this.c = data;
        this.d = options;
    }

    @Override
    public Task<HttpsCallableResult> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        return a.a(b, c, d);
    }
}
