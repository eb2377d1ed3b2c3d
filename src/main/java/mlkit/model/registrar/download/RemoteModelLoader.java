package mlkit.model.registrar.download;

import c.c.b.b.e.o.h;
import c.c.b.b.e.o.o;
import c.c.b.b.h.h.m7;
import app.encoding.proto.s4;
import c.c.b.b.n.j;
import mlkit.model.MlKitException;
import mlkit.model.internal.ContinuationExecutor;
import mlkit.model.internal.ExecutorRegistry;
import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.download.ModelDownloadManager;
import mlkit.model.internal.download.ModelFileManager;
import mlkit.model.internal.download.ModelInitializer;
import mlkit.model.internal.download.RemoteModelHandler;
import mlkit.model.internal.download.SharedPrefManager;
import mlkit.model.remote.CustomRemoteModel;
import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModel;

import java.util.Map;
import java.util.Set;

public final class RemoteModelLoader implements RemoteModelHandler {
    public final MlKitContext dependencies;

    @Override
    public final j downloadModel(RemoteModel model, DownloadConditions conditions) {
        // Throws ClassCastException for any model that is not a CustomRemoteModel.
        RemoteModel remoteModelSubclass = (CustomRemoteModel) model;
        ModelFileManager fileManager = new ModelFileManager(this.dependencies, remoteModelSubclass, null, new SharedPrefManager(this.dependencies), new ModelInfoRetriever(this.dependencies, remoteModelSubclass.getModelName()));
        MlKitContext context = this.dependencies;
        SharedPrefManager sharedPrefs = new SharedPrefManager(context);
        ModelInitializer initializer = this.dependencies.get(ModelInitializer.class);
        h logger = ModelDownloadManager.LOGGER;
        ModelDownloadManager manager;
        // Keeps one ModelDownloadManager per model, keyed by the model's equals and hashCode. The
        // class lock guards INSTANCES.
        synchronized (ModelDownloadManager.class) {
            Map<RemoteModel, ModelDownloadManager> instances = ModelDownloadManager.INSTANCES;
            if (!instances.containsKey(remoteModelSubclass)) {
                // Managers are cached, so later calls keep the file manager and prefs from the
                // first call for that model.
                instances.put(remoteModelSubclass, new ModelDownloadManager(context, remoteModelSubclass, sharedPrefs, fileManager, initializer, m7.a("common")));
            }

            manager = instances.get(remoteModelSubclass);
        }

        o.k(conditions, "DownloadConditions can not be null");
        // The cached manager's conditions are overwritten, so the latest call for a model wins.
        manager.downloadConditions = conditions;
        j ready = s4.f(null);
        Object executors = ExecutorRegistry.INSTANCE;
        return ready.r(ContinuationExecutor.INSTANCE, new DownloadContinuation(manager));
    }

    public RemoteModelLoader(MlKitContext context) {
        m7.a("common");
        this.dependencies = context;
    }

    @Override
    public final j<Set<CustomRemoteModel>> getDownloadedModels() {
        // Always reports code 12, because custom models do not support listing downloaded models.
        return s4.e(new MlKitException("Custom Remote model does not support listing downloaded models", 12));
    }
}
