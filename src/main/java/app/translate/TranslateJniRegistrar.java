/*
 * Component factory registered through INSTANCE; each create call yields a new ModelDownloader and
 * reads nothing but the container.
 */
package app.translate;

import app.translate.model.ModelDownloader;

import app.encoding.proto.ModelStorage;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslateJniRegistrar implements ComponentFactory {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final ComponentFactory INSTANCE = new TranslateJniRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // Returns a ModelDownloader built from the container's ModelStorage.
        return new ModelDownloader(
                container.get(ModelStorage.class));
    }
}
