/*
 * Component factory that builds a new ModelLoaderRegistry, passing it the container's BackoffState
 * and ModelLoaderFactory in that order.
 */
package app.translate;

import app.translate.model.BackoffState;
import app.translate.model.ModelLoaderFactory;
import app.translate.model.ModelLoaderRegistry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelManagerRegistrar implements ComponentFactory {
    /**
     * Shared stateless instance; create depends only on its container argument.
     */
    public static final ComponentFactory INSTANCE = new ModelManagerRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new ModelLoaderRegistry(
                container.get(BackoffState.class),
                container.get(ModelLoaderFactory.class));
    }
}
