// Stand-in for Firebase Functions' context step (not served): a call here carries no auth or
// instance-id context, so it hands on an empty one.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CallContextContinuation implements Continuation<Void, Task<Object>> {
    public final FirebaseFunctions functions;

    public CallContextContinuation(FirebaseFunctions functions) {
        this.functions = functions;
    }

    @Override
    public Task<Object> then(Task<Void> task) {
        return Tasks.forResult(null);
    }
}
