// Stand-in for an ML Kit common component (not served) built on a ModelInfoStore provider; the tree
// only constructs it.
package mlkit.model.internal;

import com.google.firebase.inject.Provider;

public class ModelTracker {
    public final Provider<ModelInfoStore> store;

    public ModelTracker(Provider<ModelInfoStore> store) {
        this.store = store;
    }
}
