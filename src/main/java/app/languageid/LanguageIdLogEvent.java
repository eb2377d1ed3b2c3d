/*
 * Carries one language identification call's outcome, as given to the constructor, to EventLogger,
 * which asks for the record through createEventBuilder. That method converts the identifier's
 * options, nests a timing record holding start time, success flag and error code, adds the request
 * and the identified languages when present, and wraps it all in a LogEvent builder. Each call
 * rebuilds the record from the stored fields.
 */
package app.languageid;

import com.google.android.gms.internal.mlkit_language_id.TimingInfo;
import com.google.android.gms.internal.mlkit_language_id.IdentifierOptions;
import com.google.android.gms.internal.mlkit_language_id.ErrorCode;
import com.google.android.gms.internal.mlkit_language_id.CallRecord;
import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.android.gms.internal.mlkit_language_id.LogEvent;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;

/**
 * Holds the data of one identification call and builds the LogEvent record only when createEventBuilder is called.
 */
public final class LanguageIdLogEvent implements EventLogger.EventSource {
    /**
     * Only its options are read, and only inside createEventBuilder.
     */
    public final LanguageIdentifierImpl identifier;

    /**
     * Written to the timing record as the start time, unchanged.
     */
    public final long startTimeMillis;

    public final boolean success;

    public final ErrorCode errorCode;

    /**
     * May be null; the record then has no request.
     */
    public final CallRecord.Request requestInfo;

    /**
     * May be null; the record then has no result.
     */
    public final CallRecord.IdentifiedLanguages result;

    public LanguageIdLogEvent(LanguageIdentifierImpl identifier,
            long startTimeMillis,
            boolean success,
            ErrorCode errorCode,
            CallRecord.Request requestInfo,
            CallRecord.IdentifiedLanguages result) {
        this.identifier = identifier;
        this.startTimeMillis = startTimeMillis;
        this.success = success;
        this.errorCode = errorCode;
        this.requestInfo = requestInfo;
        this.result = result;
    }

    @Override
    public final LogEvent.Builder createEventBuilder() {
        // Throws NullPointerException here if identifier is null, before any builder is made.
        identifier.getClass();
        CallRecord.Builder clientInfoBuilder = CallRecord.newBuilder();
        // Options are converted on every call, so an unset threshold gives the unset IdentifierOptions.
        IdentifierOptions options = identifier.options.toProto();
        // Every write below first checks isBuilt: a builder already built is copied by copyOnWrite
        // and unmarked, so the write goes into a fresh copy.
        if (clientInfoBuilder.isBuilt) {
            clientInfoBuilder.copyOnWrite();
            clientInfoBuilder.isBuilt = false;
        }
        CallRecord.setOptions(clientInfoBuilder.message, options);
        TimingInfo.Builder timingInfo = TimingInfo.newBuilder();
        if (timingInfo.isBuilt) {
            timingInfo.copyOnWrite();
            timingInfo.isBuilt = false;
        }
        // Start time, success flag and error code are each written after their own isBuilt check.
        TimingInfo.setStartTimeMillis(timingInfo.message, startTimeMillis);
        if (timingInfo.isBuilt) {
            timingInfo.copyOnWrite();
            timingInfo.isBuilt = false;
        }
        TimingInfo.setSuccess(timingInfo.message, success);
        if (timingInfo.isBuilt) {
            timingInfo.copyOnWrite();
            timingInfo.isBuilt = false;
        }
        TimingInfo.setErrorCode(timingInfo.message, errorCode);
        clientInfoBuilder.setTiming(timingInfo);
        if (requestInfo != null) {
            if (clientInfoBuilder.isBuilt) {
                clientInfoBuilder.copyOnWrite();
                clientInfoBuilder.isBuilt = false;
            }
            CallRecord.setRequest(clientInfoBuilder.message, requestInfo);
        }
        if (result != null) {
            if (clientInfoBuilder.isBuilt) {
                clientInfoBuilder.copyOnWrite();
                clientInfoBuilder.isBuilt = false;
            }
            CallRecord.setResult(clientInfoBuilder.message, result);
        }
        // By this point the CallRecord builder holds options, timing and any request or result.
        LogEvent.Builder logBuilder = LogEvent.newBuilder();
        if (logBuilder.isBuilt) {
            logBuilder.copyOnWrite();
            logBuilder.isBuilt = false;
        }
        // LogEvent.markLanguageIdentification runs on the message before the client info is attached.
        LogEvent.markLanguageIdentification(logBuilder.message);
        logBuilder.setRecord(clientInfoBuilder);
        // Returned as a builder, not as a built LogEvent.
        return logBuilder;
    }
}
