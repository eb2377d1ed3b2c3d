/*
 * Creates a ModelInfoStore without reading anything from the container. ModelTrackerRegistrar
 * receives the store through a Provider.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.ModelInfoStore;

public final class ModelInfoRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new ModelInfoRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      return new ModelInfoStore();
   }
}
