package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.registrar.download.RemoteModelLoader;
import mlkit.model.remote.CustomRemoteModel;
import mlkit.model.remote.RemoteModelManager;

public final class DownloaderRegistrar implements r {
   public static final r factory = new DownloaderRegistrar();

   @Override
   public final Object a(p container) {
      // Ties CustomRemoteModel to RemoteModelLoader, and ModelSetRegistrar hands such
      // registrations to RemoteModelManager.
      return new RemoteModelManager.Registration(CustomRemoteModel.class, container.c(RemoteModelLoader.class));
   }
}
