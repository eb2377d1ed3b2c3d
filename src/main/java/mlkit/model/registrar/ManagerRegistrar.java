package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.download.SharedPrefManager;

/**
 * Builds a new SharedPrefManager around the container's MlKitContext on each call.
 */
public final class ManagerRegistrar implements r {
   public static final r factory = new ManagerRegistrar();

   @Override
   public final Object a(p container) {
      return new SharedPrefManager(container.a(MlKitContext.class));
   }
}
