/*
 * Component factory for ModelFiles; each create call makes a new instance from four dependencies
 * the container supplies. The resulting ModelFiles is requested in turn by
 * TranslationClientRegistrar, TranslationMonitorRegistrar and TranslatorImplRegistrar.
 */
package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelStore;
import app.translate.model.StringConverter;

import app.encoding.proto.ModelStorage;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslationEngineRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance; create reads only the container it is passed.
     */
    public static final ComponentFactory INSTANCE = new TranslationEngineRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // Builds ModelFiles from ModelStorage, StringConverter, ModelStore and com.google.mlkit.common.sdkinternal.model.ModelTaskRunner, in that
        // order.
        return new ModelFiles(
                container.get(ModelStorage.class),
                container.get(StringConverter.class),
                container.get(ModelStore.class),
                container.get(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class));
    }
}
