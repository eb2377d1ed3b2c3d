/*
 * Runs one language identification for a piece of text as a Callable, on whatever thread executes
 * it. call picks a confidence threshold from the identifier's options, trims the text, passes its
 * UTF-8 bytes to the native identifier and returns the language string it gives back, or null. The
 * outcome goes to identifier.logResult: NO_ERROR with the found language on success, or
 * UNKNOWN_ERROR with an empty result when a RuntimeException is thrown, which is then rethrown.
 */
package app.languageid;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_language_id.ErrorCode;
import com.google.android.gms.internal.mlkit_language_id.ProtoMessage;
import com.google.android.gms.internal.mlkit_language_id.CallRecord;
import com.google.android.gms.internal.mlkit_language_id.Charsets;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Callable;

public final class IdentifyLanguageCallable implements Callable {
    public final LanguageIdentifierImpl identifier;

    public final LanguageIdentificationJni jni;

    public final String text;

    public final boolean logEnabled;

    public IdentifyLanguageCallable(
            LanguageIdentifierImpl identifier, LanguageIdentificationJni jni, String text, boolean logEnabled) {
        this.identifier = identifier;
        this.jni = jni;
        this.text = text;
        this.logEnabled = logEnabled;
    }

    @Override
    public final Object call() {
        Float threshold = identifier.options.confidenceThreshold;
        // Taken before any work, so the logged time covers trimming, the native call and building
        // the result.
        long startTime = SystemClock.elapsedRealtime();
        try {
            float minConfidence;
            // Only the first 200 chars are sent: a 500-char text is cut to 200, and a 3-char text
            // passes whole.
            String sample = text.substring(0, Math.min(text.length(), 200));
            if (threshold != null) {
                minConfidence = threshold.floatValue();
            } else {
                // An unset threshold falls back to 0.5; a set one is passed on as is.
                minConfidence = 0.5F;
            }
            // Checked before the native call, which takes jni.handle as its first argument.
            Preconditions.checkState(jni.handle != 0L);
            String result = jni.nativeIdentifyLanguage(jni.handle, sample.getBytes(Charsets.UTF_8), minConfidence);
            CallRecord.IdentifiedLanguages identified;
            // A null result from the native call means no language; it is logged as the empty
            // IdentifiedLanguages and null is returned.
            if (result == null) {
                identified = CallRecord.IdentifiedLanguages.getDefaultInstance();
            } else {
                // Otherwise the logged result is a list holding one entry, the returned language
                // string.
                ProtoMessage.Builder languageList = CallRecord.IdentifiedLanguages.newBuilder();
                ProtoMessage.Builder language = CallRecord.IdentifiedLanguage.newBuilder();
                if (language.isBuilt) {
                    language.copyOnWrite();
                    language.isBuilt = false;
                }
                CallRecord.IdentifiedLanguage.setLanguage((CallRecord.IdentifiedLanguage)language.message, result);
                if (languageList.isBuilt) {
                    languageList.copyOnWrite();
                    languageList.isBuilt = false;
                }
                CallRecord.IdentifiedLanguages.addLanguage((CallRecord.IdentifiedLanguages) languageList.message, (CallRecord.IdentifiedLanguage)language.build());
                identified = (CallRecord.IdentifiedLanguages) languageList.build();
            }
            identifier.logResult(startTime, logEnabled, null, identified, ErrorCode.NO_ERROR);
            return result;
        } catch (RuntimeException e) {
            identifier.logResult(startTime, logEnabled, null, CallRecord.IdentifiedLanguages.getDefaultInstance(), ErrorCode.UNKNOWN_ERROR);
            throw e;
        }
    }
}
