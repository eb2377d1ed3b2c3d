// Stand-in for ML Kit's event logger (not served): no log server here, so each event is built
// and written to the Android log.
package com.google.android.gms.internal.mlkit_language_id;

import android.util.Log;

public class EventLogger {
    public interface EventSource {
        LogEvent.Builder createEventBuilder();
    }

    public void log(EventLogger.EventSource event) {
        LogEvent record = event.createEventBuilder().build();
        Log.d("LanguageIdLog", "error=" + record.record.timing.errorCode);
    }
}
