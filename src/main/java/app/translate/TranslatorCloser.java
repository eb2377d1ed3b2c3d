/*
 * Runnable that shuts a TranslatorImpl down: it cancels the translator's cancellation source,
 * detaches its native translator and unpins that resource on the translator's executor.
 */
package app.translate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TranslatorCloser implements Runnable {
    public final TranslatorImpl translator;

    public TranslatorCloser(TranslatorImpl translator) {
        this.translator = translator;
    }

    @Override
    public final void run() {

        CancellationTokenSource guard = translator.cancellation;

        AtomicReference<TranslateJni> jniRef = translator.jniRef;

        Executor executor = translator.executor;

        // guard.cancel() runs before the native instance is taken.
        guard.cancel();

        // Swapping in null means a second run finds nothing and fails the check below with
        // IllegalStateException.
        com.google.mlkit.common.sdkinternal.ModelResource jni = jniRef.getAndSet(null);

        // Requires that the translator still holds a native instance when this runs.
        Preconditions.checkState(jni != null);

        // Released on the translator's own executor.
        jni.unpin(executor);
    }
}
