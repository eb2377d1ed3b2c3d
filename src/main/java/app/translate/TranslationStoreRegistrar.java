/*
 * Component factory for ModelStore, which ModelFiles, TranslationMonitor, ModelLoaderFactory and
 * TranslatorImpl.Factory all receive through their registrars.
 */
package app.translate;

import app.translate.model.ModelStore;

import app.encoding.proto.MlKitEventLogger;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslationStoreRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance.
     */
    public static final ComponentFactory INSTANCE = new TranslationStoreRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // Builds ModelStore from the container's MlKitEventLogger alone.
        return new ModelStore(
                container.get(MlKitEventLogger.class));
    }
}
