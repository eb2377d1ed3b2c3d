// Stand-in for ML Kit's RemoteModelFileManager (not served): custom models are never on disk here.
package mlkit.model.internal.download;

import mlkit.model.internal.MlKitContext;
import mlkit.model.internal.ModelType;
import mlkit.model.registrar.download.ModelInfoRetriever;
import mlkit.model.remote.RemoteModel;

public class ModelFileManager {
    public ModelFileManager(MlKitContext context, RemoteModel model, Object validator, SharedPrefManager sharedPrefs, ModelInfoRetriever infoRetriever) {
    }

    public boolean isModelDownloaded(String modelName, ModelType type) {
        return false;
    }
}
