/*
 * Component factory that builds a new ModelLoaderFactory from six container dependencies:
 * MlKitContext, Context, ModelStore, ModelFiles, ModelTaskRunner and ModelLoaderConfig.
 */
package app.translate;

import mlkit.model.internal.MlKitContext;
import android.content.Context;

import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderFactory;
import app.translate.model.ModelStore;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslationClientRegistrar implements ComponentFactory {
    /**
     * Shared stateless instance.
     */
    public static final ComponentFactory INSTANCE = new TranslationClientRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // Argument order must match the ModelLoaderFactory constructor; every dependency is
        // fetched with container.get, none through a provider.
        return new ModelLoaderFactory(
                container.get(MlKitContext.class),
                container.get(Context.class),
                container.get(ModelStore.class),
                container.get(ModelFiles.class),
                container.get(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class),
                container.get(com.google.mlkit.common.sdkinternal.ModelLoaderConfig.class));
    }
}
