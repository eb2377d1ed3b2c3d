/*
 * Stand-in for ML Kit's RemoteModelManager (not served): hands each call to the handler registered
 * for the model's class (for translate models the tree's TranslatorManager).
 */
package mlkit.model.remote;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.download.RemoteModelHandler;

public class RemoteModelManager {
    private final Map<Class<? extends RemoteModel>, Provider<? extends RemoteModelHandler>> handlers = new HashMap<>();

    public RemoteModelManager(Set<Registration> registrations) {
        for (Registration registration : registrations) {
            handlers.put(registration.modelClass, registration.handler);
        }
    }

    public static RemoteModelManager getInstance() {
        return MlKitContext.getInstance().get(RemoteModelManager.class);
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return handlers.get(model.getClass()).get().downloadModel(model, conditions);
    }

    @SuppressWarnings("unchecked")
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelClass) {
        return (Task<Set<T>>) handlers.get(modelClass).get().getDownloadedModels();
    }

    public static final class Registration {
        public final Class<? extends RemoteModel> modelClass;
        public final Provider<? extends RemoteModelHandler> handler;

        public Registration(Class<? extends RemoteModel> modelClass, Provider<? extends RemoteModelHandler> handler) {
            this.modelClass = modelClass;
            this.handler = handler;
        }
    }
}
