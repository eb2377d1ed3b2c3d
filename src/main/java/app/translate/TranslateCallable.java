/*
 * Callable that translates one text with the native translator held by jni, from jni's source
 * language to its target language, and returns the translated string.
 */
package app.translate;

import mlkit.model.MlKitException;
import app.translate.model.TranslateFailedException;

import java.nio.charset.StandardCharsets;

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
        // Equal jni.sourceLanguage and jni.targetLanguage return the input unchanged without a native call.
        if (!jni.sourceLanguage.equals(jni.targetLanguage))
            try {
                // Input and output both use UTF-8.
                return new String(jni.nativeTranslate(jni.handle, text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            } catch (TranslateFailedException translateFailedException) {
                // Native translation failures surface as MlKitException with code 2, keeping the
                // TranslateFailedException as cause.
                throw new MlKitException("Error translating", 2, translateFailedException);
            }
        return text;
    }
}
