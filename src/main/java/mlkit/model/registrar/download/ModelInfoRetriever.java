package mlkit.model.registrar.download;

import mlkit.model.internal.MlKitContext;

/**
 * Names the custom model whose download info the file manager asks for.
 */
public final class ModelInfoRetriever {
    public final MlKitContext context;
    public final String modelName;

    /**
     * There are no null checks: the context and name are stored exactly as given.
     */
    public ModelInfoRetriever(MlKitContext context, String modelName) {
        this.context = context;
        this.modelName = modelName;
    }
}
