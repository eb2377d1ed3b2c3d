package app.languageid;

import c.c.b.b.h.i.d7;
import c.c.b.b.h.i.h2;

import java.util.Arrays;
import java.util.concurrent.Executor;

public class LanguageIdentifierOptions {

    /**
     * Built with all-null arguments: no threshold, and the default executor.
     */
    public static final LanguageIdentifierOptions DEFAULT = new LanguageIdentifierOptions(null, null, null);

    public final Float confidenceThreshold;

    public final Executor executor;

    public LanguageIdentifierOptions(
            Float confidenceThreshold, Executor executor, EmptyOptions internal) {
        this.confidenceThreshold = confidenceThreshold;
        this.executor = executor;
    }

    /**
     * A null threshold yields the unset message from d7.r(); otherwise the threshold is written
     * into a fresh builder.
     */
    public final d7 toProto() {
        if (confidenceThreshold == null) {
            return d7.r();
        }
        h2.b_2 builder = d7.p();
        float threshold = confidenceThreshold;
        // While the m flag is set, builder.m() runs once before the write and the flag is then
        // cleared.
        if (builder.m) {
            builder.m();
            builder.m = false;
        }
        d7.q((d7) builder.l, threshold);
        return (d7) builder.p();
    }

    @Override
    public int hashCode() {
        // Only the threshold counts, so options that differ only in executor hash and compare
        // equal.
        return Arrays.hashCode(new Object[] { this.confidenceThreshold });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageIdentifierOptions)) {
            return false;
        }
        return com.google.android.gms.common.internal.Objects.equal(((LanguageIdentifierOptions) obj).confidenceThreshold, this.confidenceThreshold);
    }
}
