// Thin replacement for ML Kit's language identification client (not served): it runs the tree's
// IdentifyLanguageCallable on the tree's CallerThreadExecutor and logs each call through
// LanguageIdLogEvent. The engine behind it is the LanguageIdentificationJni stand-in.
package com.google.mlkit.nl.languageid;

import app.languageid.IdentifyLanguageCallable;
import app.languageid.LanguageIdLogEvent;
import app.languageid.LanguageIdentifierOptions;
import app.languageid.logging.CallerThreadExecutor;

import com.google.android.gms.internal.mlkit_language_id.ErrorCode;
import com.google.android.gms.internal.mlkit_language_id.CallRecord;
import com.google.android.gms.internal.mlkit_language_id.EventLogger;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    public final LanguageIdentifierOptions options;
    private final EventLogger logger;
    private final LanguageIdentificationJni jni;
    private final Executor executor;
    private final AtomicReference<Thread> callerThread = new AtomicReference<>();
    private final CancellationTokenSource cancellation = new CancellationTokenSource();

    LanguageIdentifierImpl(LanguageIdentifierOptions options, EventLogger logger, LanguageIdentificationJni jni, Executor executor) {
        this.options = options;
        this.logger = logger;
        this.jni = jni;
        this.executor = executor;
        jni.pin();
    }

    public Task<String> identifyLanguage(String text) {
        return jni.callAfterLoad(new CallerThreadExecutor(jni, callerThread, executor),
                new IdentifyLanguageCallable(this, jni, text, true), cancellation.getToken());
    }

    public void logResult(long startTime, boolean logEnabled, CallRecord.Request request, CallRecord.IdentifiedLanguages result, ErrorCode error) {
        if (logEnabled) {
            logger.log(new LanguageIdLogEvent(this, startTime, error == ErrorCode.NO_ERROR, error, request, result));
        }
    }

    /** Makes identifiers that share one logger, engine and executor choice. */
    public static class Factory {
        private final EventLogger logger;
        private final LanguageIdentificationJni jni;
        private final com.google.mlkit.common.sdkinternal.ExecutorSelector executors;

        public Factory(EventLogger logger, LanguageIdentificationJni jni, com.google.mlkit.common.sdkinternal.ExecutorSelector executors) {
            this.logger = logger;
            this.jni = jni;
            this.executors = executors;
        }

        public LanguageIdentifierImpl create(LanguageIdentifierOptions options) {
            return new LanguageIdentifierImpl(options, logger, jni, executors.getExecutor(options.executor));
        }
    }
}
