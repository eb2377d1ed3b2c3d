// Stand-in for ML Kit's SharedPrefManager (not served): custom model downloads keep no records here.
package mlkit.model.internal.download;

import mlkit.model.internal.MlKitContext;
import mlkit.model.remote.RemoteModel;

public class SharedPrefManager {
    public final MlKitContext context;

    public SharedPrefManager(MlKitContext context) {
        this.context = context;
    }

    public String getDownloadingHash(RemoteModel model) {
        return null;
    }
}
