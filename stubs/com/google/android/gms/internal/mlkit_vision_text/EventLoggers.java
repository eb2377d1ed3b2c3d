// Stand-in for ML Kit's telemetry internals (not served): hands out the event logger of a library.
package com.google.android.gms.internal.mlkit_vision_text;

public final class EventLoggers {
    public static EventLogger forLibrary(String library) {
        return new EventLogger();
    }
}
