package app.translate;

import mlkit.model.MlKitException;
import app.translate.model.TranslateFailedException;

import app.encoding.proto.q5;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Callable;

public final class TranslateCallable implements Callable {
    public final TranslateJni jni;

    public final String text;

    public TranslateCallable(TranslateJni jni, String text) {
        this.jni = jni;
        this.text = text;
    }

    @Override
    public final Object call() throws MlKitException {
        // Equal jni.h and jni.i return the input unchanged without a native call.
        if (!jni.h.equals(jni.i))
            try {
                // Input and output both use charset q5.a.
                return new String(jni.nativeTranslate(jni.j, text.getBytes(q5.a)), q5.a);
            } catch (TranslateFailedException translateFailedException) {
                // The cause is kept, with code 2 on the wrapper.
                throw new MlKitException("Error translating", 2, translateFailedException);
            }
        return text;
    }
}
