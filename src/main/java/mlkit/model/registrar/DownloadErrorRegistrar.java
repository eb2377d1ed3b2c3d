/*
 * Creates a ResourceGuard.Factory bound to the Cleaner component taken from the container. The
 * Cleaner must therefore be resolvable when this factory runs.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.Cleaner;
import mlkit.model.internal.ResourceGuard;

public final class DownloadErrorRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new DownloadErrorRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      return new ResourceGuard.Factory(container.get(Cleaner.class));
   }
}
