// Stand-in for ML Kit's Cleaner reference (not served): a phantom reference to an owner that runs
// its cleanup action once the owner is collected.
package mlkit.model.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanerReference extends PhantomReference<Object> {
    private final Set<CleanerReference> references;
    private final Runnable action;

    public CleanerReference(Object owner, ReferenceQueue<Object> queue, Set<CleanerReference> references, Runnable action) {
        super(owner, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            clear();
            action.run();
        }
    }
}
