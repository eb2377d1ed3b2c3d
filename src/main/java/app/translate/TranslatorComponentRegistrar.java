package app.translate;

import app.translate.model.ModelLoaderRegistry;
import app.translate.model.TranslatorInitializer;
import app.translate.model.TranslatorManager;

import app.encoding.proto.tn;
import c.c.d.n.p;
import c.c.d.n.r;

/**
 * Builds TranslatorManager from the container's tn, ModelLoaderRegistry and TranslatorInitializer,
 * in that order.
 */
public final class TranslatorComponentRegistrar implements r {
    public static final r INSTANCE = new TranslatorComponentRegistrar();

    @Override
    public final Object a(p container) {
        return new TranslatorManager(
                container.a(tn.class),
                container.a(ModelLoaderRegistry.class),
                container.a(TranslatorInitializer.class));
    }
}
