/*
 * Registers BaseTranslateModel with RemoteModelManager: create pairs the model class with a
 * provider for TranslatorManager, passing the provider instead of the manager itself.
 */
package app.translate;

import mlkit.model.remote.RemoteModelManager;
import app.translate.model.TranslatorManager;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class BaseTranslateModelRegistrar implements ComponentFactory {
    /**
     * Single stateless factory instance.
     */
    public static final ComponentFactory INSTANCE = new BaseTranslateModelRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // TranslatorManager is looked up with container.getProvider rather than container.get.
        return new RemoteModelManager.Registration(
                BaseTranslateModel.class,
                container.getProvider(TranslatorManager.class));
    }
}
