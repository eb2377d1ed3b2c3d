// Stand-in for ML Kit's task executor (not served): the handler that logging work is posted to.
package app.core.ml.model.runtime;

import android.os.Handler;
import android.os.Looper;

public final class Dispatcher {
    private static Dispatcher instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }
}
