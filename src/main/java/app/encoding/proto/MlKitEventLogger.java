package app.encoding.proto;

import android.util.Log;

import c.c.b.b.h.j.t;

/**
 * Logs ML Kit events to the Android log.
 */
public final class MlKitEventLogger {
    public void buildAndLog(t<?> event, LoggedEventType type) {
        log(event.h(), type);
    }

    public void log(Object event, LoggedEventType type) {
        Log.d("MlKitLogger", type + ": " + event);
    }
}
