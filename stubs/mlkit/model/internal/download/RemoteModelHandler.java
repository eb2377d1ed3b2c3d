// Stand-in for ML Kit's per-model-kind remote model manager interface (not served).
package mlkit.model.internal.download;

import com.google.android.gms.tasks.Task;

import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModel;

public interface RemoteModelHandler {
    Task<Void> downloadModel(RemoteModel model, DownloadConditions conditions);

    Task getDownloadedModels();
}
