// Stand-in for an ML Kit common component (not served) that ModelTracker is built on; the tree
// only constructs it.
package mlkit.model.internal;

public class ModelInfoStore {
}
