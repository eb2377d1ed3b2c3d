// Stand-in for ML Kit's CloseGuard (not served): runs its closing action once, on close().
// Factory makes them.
package com.google.mlkit.common.sdkinternal;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseGuard implements Closeable {
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final Runnable closer;

    private CloseGuard(Runnable closer) {
        this.closer = closer;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            closer.run();
        }
    }

    public static class Factory {
        public CloseGuard create(Object owner, Runnable closer) {
            return new CloseGuard(closer);
        }
    }
}
