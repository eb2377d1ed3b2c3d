/*
 * Writes events to the Android debug log under the tag MlKitLogger, as the event type, a colon,
 * and the event's text.
 */
package app.encoding.proto;

import android.util.Log;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Logs ML Kit events to the Android log.
 */
public final class MlKitEventLogger {
    /**
     * Calls build on the builder first and logs the result.
     */
    public void buildAndLog(MessageBuilder<?> event, LoggedEventType type) {
        log(event.build(), type);
    }

    public void log(Object event, LoggedEventType type) {
        Log.d("MlKitLogger", type + ": " + event);
    }
}
