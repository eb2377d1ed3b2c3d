// Stand-in for ML Kit's MLTask (not served): a task with a resource to load and release
// that runs on one input (run).
package com.google.mlkit.common.sdkinternal;

import app.core.ml.model.runtime.InputImage;
import mlkit.model.MlKitException;

public abstract class MLTask {
    public abstract void load() throws MlKitException;

    public abstract void release();

    public abstract Object run(InputImage input) throws MlKitException;
}
