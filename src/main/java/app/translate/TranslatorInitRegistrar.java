/*
 * Component factory that creates a TranslatorInitializer from Context and ModelTaskRunner and
 * starts its background initialization right away, so the work begins as soon as create is called.
 */
package app.translate;

import android.content.Context;

import app.translate.model.TranslatorInitializer;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslatorInitRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorInitRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        com.google.mlkit.common.sdkinternal.model.BackgroundInitializer translatorInit = new TranslatorInitializer(
                container.get(Context.class),
                container.get(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class));
        // The InitializerRunnable is submitted on the initializer's own executor before the instance is returned.
        translatorInit.executor.execute(new com.google.mlkit.common.sdkinternal.model.InitializerRunnable(translatorInit));
        // Returned without waiting for the InitializerRunnable, which may still be running when
        // callers receive the instance.
        return translatorInit;
    }
}
