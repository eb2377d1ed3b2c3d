/*
 * Registers CustomRemoteModel with the remote model manager by pairing the class with a Provider
 * of RemoteModelLoader. It passes the Provider rather than a loader instance, so the loader is
 * resolved only when the provider is queried.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.registrar.download.RemoteModelLoader;
import mlkit.model.remote.CustomRemoteModel;
import mlkit.model.remote.RemoteModelManager;

public final class DownloaderRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new DownloaderRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      return new RemoteModelManager.Registration(CustomRemoteModel.class, container.getProvider(RemoteModelLoader.class));
   }
}
