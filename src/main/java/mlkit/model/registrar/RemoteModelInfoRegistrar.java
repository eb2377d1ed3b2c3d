/*
 * Creates the RemoteModelLoader that handles CustomRemoteModel downloads and gives it the
 * MlKitContext from the container. DownloaderRegistrar reaches this loader through a Provider.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.MlKitContext;
import mlkit.model.registrar.download.RemoteModelLoader;

public final class RemoteModelInfoRegistrar implements ComponentFactory {
    public static final ComponentFactory factory = new RemoteModelInfoRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new RemoteModelLoader(container.get(MlKitContext.class));
    }
}
