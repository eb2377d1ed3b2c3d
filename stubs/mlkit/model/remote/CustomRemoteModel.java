// Stand-in for ML Kit's CustomRemoteModel (not served): a remote model of type CUSTOM.
package mlkit.model.remote;

import mlkit.model.internal.ModelType;

public class CustomRemoteModel extends RemoteModel {
    public CustomRemoteModel(String modelName) {
        super(modelName, null, ModelType.CUSTOM);
    }
}
