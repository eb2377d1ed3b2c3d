// Thin replacement for ML Kit's language identification client (not served): it runs the tree's
// IdentifyLanguageCallable on the tree's CallerThreadExecutor and logs each call through
// LanguageIdLogEvent. The engine behind it is the LanguageIdentificationJni stand-in.
package com.google.mlkit.nl.languageid;

import app.languageid.IdentifyLanguageCallable;
import app.languageid.LanguageIdLogEvent;
import app.languageid.LanguageIdentifierOptions;
import app.languageid.logging.CallerThreadExecutor;

import c.c.b.b.h.i.f_2;
import c.c.b.b.h.i.p7;
import c.c.b.b.h.i.x0;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    public final LanguageIdentifierOptions k;
    private final x0 logger;
    private final LanguageIdentificationJni jni;
    private final Executor executor;
    private final AtomicReference<Thread> callerThread = new AtomicReference<>();
    private final CancellationTokenSource cancellation = new CancellationTokenSource();

    LanguageIdentifierImpl(LanguageIdentifierOptions options, x0 logger, LanguageIdentificationJni jni, Executor executor) {
        this.k = options;
        this.logger = logger;
        this.jni = jni;
        this.executor = executor;
        jni.pin();
    }

    public Task<String> identifyLanguage(String text) {
        return jni.callAfterLoad(new CallerThreadExecutor(jni, callerThread, executor),
                new IdentifyLanguageCallable(this, jni, text, true), cancellation.getToken());
    }

    public void k(long startTime, boolean logEnabled, p7.d_2 request, p7.c_2 result, f_2 error) {
        if (logEnabled) {
            logger.a(new LanguageIdLogEvent(this, startTime, error == f_2.NO_ERROR, error, request, result));
        }
    }

    /** Makes identifiers that share one logger, engine and executor choice. */
    public static class a_2 {
        private final x0 logger;
        private final LanguageIdentificationJni jni;
        private final com.google.mlkit.common.sdkinternal.ExecutorSelector executors;

        public a_2(x0 logger, LanguageIdentificationJni jni, com.google.mlkit.common.sdkinternal.ExecutorSelector executors) {
            this.logger = logger;
            this.jni = jni;
            this.executors = executors;
        }

        public LanguageIdentifierImpl a(LanguageIdentifierOptions options) {
            return new LanguageIdentifierImpl(options, logger, jni, executors.getExecutor(options.executor));
        }
    }
}
