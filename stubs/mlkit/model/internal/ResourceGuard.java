// Stand-in for ML Kit's CloseGuard factory component (not served), built on the Cleaner; the tree
// only constructs it.
package mlkit.model.internal;

public class ResourceGuard {
    public static class Factory {
        public final Cleaner cleaner;

        public Factory(Cleaner cleaner) {
            this.cleaner = cleaner;
        }
    }
}
