package app.languageid;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.i.f_2;
import c.c.b.b.h.i.h2;
import c.c.b.b.h.i.p7;
import c.c.b.b.h.i.q;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Callable;

/**
 * Runs one identification and logs the outcome both on success and on RuntimeException.
 */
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
        // A null threshold here falls back to 0.5 below.
        Float threshold = identifier.k.confidenceThreshold;
        long startTime = SystemClock.elapsedRealtime();
        try {
            float minConfidence;
            // Only the first 200 chars go to the native call: a 350-char text sends chars 0 to
            // 199, and shorter text is sent whole.
            String sample = text.substring(0, Math.min(text.length(), 200));
            if (threshold != null) {
                minConfidence = threshold.floatValue();
            } else {
                minConfidence = 0.5F;
            }
            // Checked before the native call, which takes jni.h as its first argument.
            Preconditions.checkState(jni.h != 0L);
            String result = jni.nativeIdentifyLanguage(jni.h, sample.getBytes(q.a), minConfidence);
            p7.c_2 identified;
            // A null native result logs an empty list; otherwise the list holds the one returned
            // tag.
            if (result == null) {
                identified = p7.c_2.r();
            } else {
                h2.b_2 languageList = p7.c_2.p();
                h2.b_2 language = p7.b_2.p();
                if (language.m) {
                    language.m();
                    language.m = false;
                }
                p7.b_2.q((p7.b_2)language.l, result);
                if (languageList.m) {
                    languageList.m();
                    languageList.m = false;
                }
                p7.c_2.q((p7.c_2) languageList.l, (p7.b_2) language.p());
                identified = (p7.c_2) languageList.p();
            }
            // The raw native string is returned and may be null even when NO_ERROR is logged.
            identifier.k(startTime, logEnabled, null, identified, f_2.NO_ERROR);
            return result;
        } catch (RuntimeException e) {
            identifier.k(startTime, logEnabled, null, p7.c_2.r(), f_2.UNKNOWN_ERROR);
            throw e;
        }
    }
}
