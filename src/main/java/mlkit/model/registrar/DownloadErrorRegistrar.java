package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.internal.Cleaner;
import mlkit.model.internal.ResourceGuard;

public final class DownloadErrorRegistrar implements r {
   public static final r factory = new DownloadErrorRegistrar();

   @Override
   public final Object a(p container) {
      // Takes its Cleaner from the container, as built by CleanerRegistrar.
      return new ResourceGuard.Factory(container.a(Cleaner.class));
   }
}
