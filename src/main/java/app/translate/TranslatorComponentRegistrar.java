package app.translate;

import app.translate.model.ModelLoaderRegistry;
import app.translate.model.TranslatorInitializer;
import app.translate.model.TranslatorManager;

import app.encoding.proto.tn;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds TranslatorManager from the container's tn, ModelLoaderRegistry and TranslatorInitializer,
 * in that order.
 */
public final class TranslatorComponentRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new TranslatorManager(
                container.get(tn.class),
                container.get(ModelLoaderRegistry.class),
                container.get(TranslatorInitializer.class));
    }
}
