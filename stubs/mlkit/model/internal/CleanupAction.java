// Stand-in for ML Kit's no-op cleanup action (not served).
package mlkit.model.internal;

public enum CleanupAction implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
