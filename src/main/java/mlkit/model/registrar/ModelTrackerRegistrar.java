/*
 * Creates a ModelTracker that holds a Provider of ModelInfoStore rather than the store itself. The
 * store is fetched from the container only when the tracker asks for it.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.ModelInfoStore;
import mlkit.model.internal.ModelTracker;

public final class ModelTrackerRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new ModelTrackerRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      return new ModelTracker(container.getProvider(ModelInfoStore.class));
   }
}
