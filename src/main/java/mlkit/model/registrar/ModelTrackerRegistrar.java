package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.internal.ModelInfoStore;
import mlkit.model.internal.ModelTracker;

public final class ModelTrackerRegistrar implements r {
   public static final r factory = new ModelTrackerRegistrar();

   @Override
   public final Object a(p container) {
      // The tracker depends on a ModelInfoStore, which ModelInfoRegistrar supplies.
      return new ModelTracker(container.c(ModelInfoStore.class));
   }
}
