/*
 * Creates a SharedPrefManager over the MlKitContext taken from the container. RemoteModelLoader
 * builds its own SharedPrefManager instances directly rather than through this factory.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.download.SharedPrefManager;

public final class ManagerRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new ManagerRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      return new SharedPrefManager(container.get(MlKitContext.class));
   }
}
