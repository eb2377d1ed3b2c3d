/*
 * Handles download requests for custom remote models. It keeps one shared ModelDownloadManager per
 * model across calls and chains a DownloadContinuation onto an already completed task, so the
 * download logic runs on ContinuationExecutor. Listing downloaded models is not supported and
 * always returns a failed task with code 12.
 */
package mlkit.model.registrar.download;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.LibraryLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import mlkit.model.MlKitException;
import mlkit.model.internal.ContinuationExecutor;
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
    public final Task downloadModel(RemoteModel model, DownloadConditions conditions) {
        // The cast throws ClassCastException for any model that is not a CustomRemoteModel.
        RemoteModel customModel = (CustomRemoteModel) model;
        // The file manager, shared preferences and initializer are built on every call. They are
        // only used when a new manager is created for this model.
        ModelFileManager fileManager = new ModelFileManager(this.dependencies, customModel, null, new SharedPrefManager(this.dependencies), new ModelInfoRetriever(this.dependencies, customModel.getModelName()));
        SharedPrefManager sharedPrefs = new SharedPrefManager(this.dependencies);
        ModelInitializer initializer = this.dependencies.get(ModelInitializer.class);
        ModelDownloadManager manager;
        // Locking on the class makes the check and put on the shared INSTANCES map atomic, so
        // concurrent requests for equal models get the same manager.
        synchronized (ModelDownloadManager.class) {
            Map<RemoteModel, ModelDownloadManager> instances = ModelDownloadManager.INSTANCES;
            if (!instances.containsKey(customModel)) {
                instances.put(customModel, new ModelDownloadManager(this.dependencies, customModel, sharedPrefs, fileManager, initializer, LibraryLogger.forLibrary("common")));
            }

            manager = instances.get(customModel);
        }

        // The null check comes after the manager lookup, so a null conditions argument still
        // creates and caches the manager before the check throws.
        Preconditions.checkNotNull(conditions, "DownloadConditions can not be null");
        // Conditions are stored on the shared manager, so the latest call for a model sets what
        // DownloadContinuation passes to scheduleDownload.
        manager.downloadConditions = conditions;
        Task ready = Tasks.forResult(null);
        // Starting from an already successful task makes the continuation run on
        // ContinuationExecutor.
        return ready.onSuccessTask(ContinuationExecutor.INSTANCE, new DownloadContinuation(manager));
    }

    public RemoteModelLoader(MlKitContext context) {
        LibraryLogger.forLibrary("common");
        this.dependencies = context;
    }

    @Override
    public final Task<Set<CustomRemoteModel>> getDownloadedModels() {
        // Returns an already failed task with code 12 rather than throwing.
        return Tasks.forException(new MlKitException("Custom Remote model does not support listing downloaded models", 12));
    }
}
