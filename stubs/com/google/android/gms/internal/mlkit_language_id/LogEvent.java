// Stand-in for ML Kit's log event envelope (not served): marks itself a language identification
// event (markLanguageIdentification) and carries the client record.
package com.google.android.gms.internal.mlkit_language_id;

public final class LogEvent extends ProtoMessage {
    public boolean languageIdentification;
    public CallRecord record;

    public static LogEvent.Builder newBuilder() {
        return new LogEvent.Builder();
    }

    public static void markLanguageIdentification(LogEvent message) {
        message.languageIdentification = true;
    }

    public static final class Builder extends ProtoMessage.Builder<LogEvent> {
        Builder() {
            super(new LogEvent());
        }

        public Builder setRecord(CallRecord.Builder record) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            message.record = record.build();
            return this;
        }
    }
}
