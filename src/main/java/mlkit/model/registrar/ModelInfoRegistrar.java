package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.internal.ModelInfoStore;

public final class ModelInfoRegistrar implements r {
   public static final r factory = new ModelInfoRegistrar();

   @Override
   public final Object a(p container) {
      // Ignores the container, and each call returns a new ModelInfoStore.
      return new ModelInfoStore();
   }
}
