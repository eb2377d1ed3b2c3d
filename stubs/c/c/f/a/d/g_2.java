// Stand-in for ML Kit's MLTaskExecutor (not served): the one background handler thread
// ("MLHandler") that model loading runs on (c), and its lock object (a).
package c.c.f.a.d;

import android.os.Handler;
import android.os.HandlerThread;

public final class g_2 {
    public static final Object a = new Object();
    private static g_2 instance;
    public final Handler c;

    private g_2() {
        HandlerThread thread = new HandlerThread("MLHandler", 9);
        thread.start();
        this.c = new Handler(thread.getLooper());
    }

    public static g_2 a() {
        synchronized (a) {
            // A new thread if the old one has ended (Robolectric ends loopers between tests).
            if (instance == null || !instance.c.getLooper().getThread().isAlive()) {
                instance = new g_2();
            }
            return instance;
        }
    }
}
