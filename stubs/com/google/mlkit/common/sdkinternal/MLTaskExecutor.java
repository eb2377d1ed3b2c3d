// Stand-in for ML Kit's MLTaskExecutor (not served): the one background handler thread
// ("MLHandler") that model loading runs on (c), and its lock object (a).
package com.google.mlkit.common.sdkinternal;

import android.os.Handler;
import android.os.HandlerThread;

public final class MLTaskExecutor {
    public static final Object a = new Object();
    private static MLTaskExecutor instance;
    public final Handler c;

    private MLTaskExecutor() {
        HandlerThread thread = new HandlerThread("MLHandler", 9);
        thread.start();
        this.c = new Handler(thread.getLooper());
    }

    public static MLTaskExecutor a() {
        synchronized (a) {
            // A new thread if the old one has ended (Robolectric ends loopers between tests).
            if (instance == null || !instance.c.getLooper().getThread().isAlive()) {
                instance = new MLTaskExecutor();
            }
            return instance;
        }
    }
}
