/*
 * Log source for a language identification failure known only by its start time:
 * createEventBuilder yields a LogEvent whose record carries a timing entry with that start time
 * and UNKNOWN_ERROR, and nothing else.
 */
package app.languageid.logging;

import com.google.android.gms.internal.mlkit_language_id.TimingInfo;
import com.google.android.gms.internal.mlkit_language_id.ErrorCode;
import com.google.android.gms.internal.mlkit_language_id.CallRecord;
import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.android.gms.internal.mlkit_language_id.LogEvent;

public final class UnknownErrorLogEvent implements EventLogger.EventSource {
    /**
     * Written to the timing record as the start time; no end time or success flag is set.
     */
    public final long startTime;

    public UnknownErrorLogEvent(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final LogEvent.Builder createEventBuilder() {
        // Unlike LanguageIdLogEvent, LogEvent.markLanguageIdentification is not called and only timingInfo gets the isBuilt check.
        LogEvent.Builder logBuilder = LogEvent.newBuilder();
        CallRecord.Builder clientInfoBuilder = CallRecord.newBuilder();
        TimingInfo.Builder timingInfo = TimingInfo.newBuilder();
        if (timingInfo.isBuilt) {
            timingInfo.copyOnWrite();
            timingInfo.isBuilt = false;
        }
        TimingInfo.setStartTimeMillis(timingInfo.message, startTime);
        // The error code is fixed; this source cannot report any other.
        ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
        if (timingInfo.isBuilt) {
            timingInfo.copyOnWrite();
            timingInfo.isBuilt = false;
        }
        TimingInfo.setErrorCode(timingInfo.message, errorCode);
        clientInfoBuilder.setTiming(timingInfo);
        // The CallRecord builder gets only the timing entry; options, request and result stay
        // unset.
        logBuilder.setRecord(clientInfoBuilder);
        return logBuilder;
    }
}
