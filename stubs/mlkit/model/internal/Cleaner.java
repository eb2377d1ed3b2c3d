// Stand-in for ML Kit's Cleaner (not served): the reference queue and the live references a
// cleaner thread (CleanerLoop) watches.
package mlkit.model.internal;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Cleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<CleanerReference> references = Collections.synchronizedSet(new HashSet<>());
}
