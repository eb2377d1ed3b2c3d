// Stand-in for ML Kit's RemoteModel (not served): a model by name, base model and type; equal when
// all three are.
package mlkit.model.remote;

import com.google.android.gms.common.internal.Objects;

import mlkit.model.internal.ModelType;

public class RemoteModel {
    public final String modelName;
    public final com.google.mlkit.common.sdkinternal.model.BaseModel baseModel;
    public final ModelType modelType;

    protected RemoteModel(String modelName, com.google.mlkit.common.sdkinternal.model.BaseModel baseModel, ModelType modelType) {
        this.modelName = modelName;
        this.baseModel = baseModel;
        this.modelType = modelType;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBackendModelName() {
        return modelName;
    }

    public String getUniqueModelName() {
        return modelName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        RemoteModel other = (RemoteModel) obj;
        return Objects.equal(modelName, other.modelName) && baseModel == other.baseModel && modelType == other.modelType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(modelName, baseModel, modelType);
    }
}
