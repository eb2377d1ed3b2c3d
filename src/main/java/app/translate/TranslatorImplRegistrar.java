/*
 * Component factory that assembles TranslatorImpl.Factory from the loader registry, monitor, model
 * store, model files, executor selector, initializer and close guard factory the container
 * supplies.
 */
package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderRegistry;
import app.translate.model.ModelStore;
import app.translate.model.TranslationMonitor;
import app.translate.model.TranslatorInitializer;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.translate.TranslatorImpl;

public final class TranslatorImplRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance; create uses only its container argument.
     */
    public static final ComponentFactory INSTANCE = new TranslatorImplRegistrar();

    /**
     * Each call builds a new Factory; ModelLoaderRegistry, made by ModelManagerRegistrar, reaches
     * it wrapped in a Provider.
     */
    @Override
    public final Object create(ComponentContainer container) {
        // ModelLoaderRegistry comes from container.getProvider and the six others from container.get. The
        // argument order is fixed by TranslatorImpl.Factory.
        return new TranslatorImpl.Factory(
                container.getProvider(ModelLoaderRegistry.class),
                container.get(TranslationMonitor.class),
                container.get(ModelStore.class),
                container.get(ModelFiles.class),
                container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class),
                container.get(TranslatorInitializer.class),
                container.get(com.google.mlkit.common.sdkinternal.CloseGuard.Factory.class));
    }
}
