/*
 * Stand-in for ML Kit's RemoteModelDownloadManager for custom models (not served). Custom model
 * downloads are not offered here: there is no model info to fetch and nothing gets scheduled.
 */
package mlkit.model.internal.download;

import com.google.android.gms.internal.mlkit_common.ModelDownloadLogger;
import com.google.android.gms.internal.mlkit_common.LibraryLogger;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import mlkit.model.MlKitException;
import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.ModelInfo;
import mlkit.model.internal.ModelType;
import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModel;

public class ModelDownloadManager {
    public static final GmsLogger LOGGER = new GmsLogger("ModelDownloadManager", "");
    public static final Map<RemoteModel, ModelDownloadManager> INSTANCES = new HashMap<>();
    public final RemoteModel remoteModel;
    public final ModelType modelType;
    public final SharedPrefManager sharedPrefs;
    public final ModelFileManager fileManager;
    public final ModelDownloadLogger eventLogger;
    public DownloadConditions downloadConditions;

    public ModelDownloadManager(MlKitContext context, RemoteModel model, SharedPrefManager sharedPrefs, ModelFileManager fileManager, ModelInitializer initializer, LibraryLogger logger) {
        this.remoteModel = model;
        this.modelType = model.modelType;
        this.sharedPrefs = sharedPrefs;
        this.fileManager = fileManager;
        this.eventLogger = new ModelDownloadLogger();
    }

    public ModelInfo getModelInfo() throws MlKitException {
        throw new MlKitException("No model info for custom remote models", 13);
    }

    public Integer getDownloadStatus() throws MlKitException {
        return null;
    }

    public Long getDownloadId() {
        return null;
    }

    /**
     * Schedules nothing and gives null, where ML Kit enqueues a download and returns its id.
     */
    public Long scheduleDownload(ModelInfo info, DownloadConditions conditions) throws MlKitException {
        return null;
    }

    public MlKitException getDownloadFailure(Long downloadId) {
        return new MlKitException("Model download failed", 13);
    }

    public void removeDownload() {
    }

    /**
     * Always fails, where ML Kit waits on the scheduled download.
     */
    public Task<Void> waitForDownload(long downloadId) throws MlKitException {
        return Tasks.forException(new MlKitException("Model download failed", 13));
    }
}
