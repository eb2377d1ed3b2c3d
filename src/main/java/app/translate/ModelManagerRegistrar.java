package app.translate;

import app.translate.model.BackoffState;
import app.translate.model.ModelLoaderFactory;
import app.translate.model.ModelLoaderRegistry;

import c.c.d.n.p;
import c.c.d.n.r;

/**
 * Builds ModelLoaderRegistry from the container's BackoffState and ModelLoaderFactory.
 */
public final class ModelManagerRegistrar implements r {
    public static final r INSTANCE = new ModelManagerRegistrar();

    @Override
    public final Object a(p container) {
        return new ModelLoaderRegistry(
                container.a(BackoffState.class),
                container.a(ModelLoaderFactory.class));
    }
}
