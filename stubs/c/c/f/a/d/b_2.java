// Stand-in for ML Kit's CloseGuard (not served): runs its closing action once, on close().
// a_2 is its factory.
package c.c.f.a.d;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 implements Closeable {
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final Runnable closer;

    private b_2(Runnable closer) {
        this.closer = closer;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            closer.run();
        }
    }

    public static class a_2 {
        public b_2 a(Object owner, Runnable closer) {
            return new b_2(closer);
        }
    }
}
