// Stand-in for ML Kit's model download event logger (not served): the events are not sent anywhere.
package c.c.b.b.h.h;

import mlkit.model.internal.ModelType;
import mlkit.model.remote.RemoteModel;

public class b7 {
    public void c(d7 event, RemoteModel model, a5 error, boolean fromCache, ModelType type, f5 status) {
    }
}
