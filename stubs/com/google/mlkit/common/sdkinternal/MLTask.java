// Stand-in for ML Kit's MLTask (not served): a task with a resource to load (c) and release (d)
// that runs on one input (f).
package com.google.mlkit.common.sdkinternal;

import app.core.ml.model.runtime.InputImage;
import mlkit.model.MlKitException;

public abstract class MLTask {
    public abstract void c() throws MlKitException;

    public abstract void d();

    public abstract Object f(InputImage input) throws MlKitException;
}
