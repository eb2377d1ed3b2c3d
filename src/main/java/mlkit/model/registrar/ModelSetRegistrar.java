/*
 * Builds the RemoteModelManager from the container's set of RemoteModelManager.Registration
 * entries. One of them is the CustomRemoteModel registration made by DownloaderRegistrar, so that
 * model type reaches the manager.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.remote.RemoteModelManager;

import java.util.Set;

public final class ModelSetRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new ModelSetRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      Set<RemoteModelManager.Registration> models = container.setOf(RemoteModelManager.Registration.class);
      return new RemoteModelManager(models);
   }
}
