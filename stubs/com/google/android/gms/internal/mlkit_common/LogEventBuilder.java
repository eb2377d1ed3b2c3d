// Stand-in for ML Kit's log event builder (not served): create() starts one.
package com.google.android.gms.internal.mlkit_common;

public class LogEventBuilder {
    public static LogEventBuilder create() {
        return new LogEventBuilder();
    }
}
