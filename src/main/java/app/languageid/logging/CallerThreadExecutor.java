package app.languageid.logging;

import com.google.mlkit.common.sdkinternal.ModelResource;

import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class CallerThreadExecutor implements Executor {
    public final LanguageIdentificationJni jni;

    public final AtomicReference callerThread;

    public final Executor delegate;

    public CallerThreadExecutor(LanguageIdentificationJni jni, AtomicReference callerThread, Executor delegate) {
        this.jni = jni;
        this.callerThread = callerThread;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // Runs inline only on the thread stored in callerThread while jni.isLoaded() is true; a null
        // reference never matches, so the command goes to delegate.
        if (Thread.currentThread().equals(callerThread.get()) && jni.isLoaded()) {
            command.run();
        } else {
            delegate.execute(command);
        }
    }
}
