// Stand-in for ML Kit's MLTaskExecutor (not served): the one background handler thread
// ("MLHandler") that model loading runs on (handler), and its lock object (lock).
package com.google.mlkit.common.sdkinternal;

import android.os.Handler;
import android.os.HandlerThread;

public final class MLTaskExecutor {
    public static final Object lock = new Object();
    private static MLTaskExecutor instance;
    public final Handler handler;

    private MLTaskExecutor() {
        HandlerThread thread = new HandlerThread("MLHandler", 9);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static MLTaskExecutor getInstance() {
        synchronized (lock) {
            // A new thread if the old one has ended (Robolectric ends loopers between tests).
            if (instance == null || !instance.handler.getLooper().getThread().isAlive()) {
                instance = new MLTaskExecutor();
            }
            return instance;
        }
    }
}
