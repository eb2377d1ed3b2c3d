// Stand-in for ML Kit's cleaner thread body (not served): cleans each reference the queue hands
// back until no references are left.
package mlkit.model.internal;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanerLoop implements Runnable {
    private final ReferenceQueue<Object> queue;
    private final Set<CleanerReference> references;

    public CleanerLoop(ReferenceQueue<Object> queue, Set<CleanerReference> references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                ((CleanerReference) queue.remove()).clean();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
