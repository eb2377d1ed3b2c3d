// Stand-in for ML Kit's initializer runnable (not served): runs a BackgroundInitializer's load work.
package com.google.mlkit.common.sdkinternal.model;

public final class InitializerRunnable implements Runnable {
    private final BackgroundInitializer initializer;

    public InitializerRunnable(BackgroundInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.runLoad();
    }
}
