// Stand-in for Firebase Functions' call step (not served): once the context step succeeded,
// calls the named function with the data.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FunctionCallContinuation implements Continuation<Object, Task<HttpsCallableResult>> {
    public final FirebaseFunctions functions;
    public final String name;
    public final Object data;
    public final HttpsCallOptions options;

    public FunctionCallContinuation(FirebaseFunctions functions, String name, Object data, HttpsCallOptions options) {
        this.functions = functions;
        this.name = name;
        this.data = data;
        this.options = options;
    }

    @Override
    public Task<HttpsCallableResult> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        return functions.call(name, data, options);
    }
}
