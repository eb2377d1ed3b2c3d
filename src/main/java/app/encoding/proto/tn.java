package app.encoding.proto;

import android.util.Log;

import c.c.b.b.h.j.t;

/**
 * Logs ML Kit events to the Android log.
 */
public final class tn {
    public void a(t<?> event, f9 type) {
        b(event.h(), type);
    }

    public void b(Object event, f9 type) {
        Log.d("MlKitLogger", type + ": " + event);
    }
}
