// Stand-in for ML Kit's MobileVisionBase (not served): holds a recognizer task and the executor
// it runs on.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Executor;

public class MobileVisionBase {
    public static final GmsLogger logger = new GmsLogger("MobileVisionBase", "");
    public final com.google.mlkit.common.sdkinternal.MLTask task;
    public final Executor executor;

    public MobileVisionBase(com.google.mlkit.common.sdkinternal.MLTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
