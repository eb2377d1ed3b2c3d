package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.remote.RemoteModelManager;

import java.util.Set;

public final class ModelSetRegistrar implements r {
   public static final r factory = new ModelSetRegistrar();

   @Override
   public final Object a(p container) {
      // DownloaderRegistrar builds the CustomRemoteModel registration that can appear in this set.
      Set<RemoteModelManager.Registration> models = container.b(RemoteModelManager.Registration.class);
      return new RemoteModelManager(models);
   }
}
