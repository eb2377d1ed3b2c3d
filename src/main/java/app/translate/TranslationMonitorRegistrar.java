/*
 * Component factory for TranslationMonitor; each create call returns a new monitor over the
 * container's ModelFiles, ModelStore and ModelTaskRunner. TranslatorImplRegistrar requests the
 * resulting TranslationMonitor.
 */
package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelStore;
import app.translate.model.TranslationMonitor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslationMonitorRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance.
     */
    public static final ComponentFactory INSTANCE = new TranslationMonitorRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // Builds TranslationMonitor from ModelFiles, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner and ModelStore, in that
        // order.
        return new TranslationMonitor(
                container.get(ModelFiles.class),
                container.get(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class),
                container.get(ModelStore.class));
    }
}
