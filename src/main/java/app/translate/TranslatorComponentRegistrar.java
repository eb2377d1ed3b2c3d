/*
 * Component factory for TranslatorManager; each create call makes a new one.
 * BaseTranslateModelRegistrar asks for this manager through a provider.
 */
package app.translate;

import app.translate.model.ModelLoaderRegistry;
import app.translate.model.TranslatorInitializer;
import app.translate.model.TranslatorManager;

import app.encoding.proto.MlKitEventLogger;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds TranslatorManager from the container's MlKitEventLogger, ModelLoaderRegistry and TranslatorInitializer,
 * in that order.
 */
public final class TranslatorComponentRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance; create reads only its container argument.
     */
    public static final ComponentFactory INSTANCE = new TranslatorComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // All three dependencies come from container.get, so they are resolved when the manager is
        // created.
        return new TranslatorManager(
                container.get(MlKitEventLogger.class),
                container.get(ModelLoaderRegistry.class),
                container.get(TranslatorInitializer.class));
    }
}
