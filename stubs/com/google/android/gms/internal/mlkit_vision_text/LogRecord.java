// Stand-in for ML Kit's telemetry internals (not served): one log record.
package com.google.android.gms.internal.mlkit_vision_text;

public final class LogRecord {
    public final LogRecordBuilder builder;
    public final int kind;

    public LogRecord(LogRecordBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
