package app.languageid;

import com.google.android.gms.internal.mlkit_language_id.IdentifierOptions;
import com.google.android.gms.internal.mlkit_language_id.ProtoMessage;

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
     * A null threshold yields the unset message from IdentifierOptions.getDefaultInstance(); otherwise the threshold is written
     * into a fresh builder.
     */
    public final IdentifierOptions toProto() {
        if (confidenceThreshold == null) {
            return IdentifierOptions.getDefaultInstance();
        }
        ProtoMessage.Builder builder = IdentifierOptions.newBuilder();
        float threshold = confidenceThreshold;
        // While the isBuilt flag is set, builder.copyOnWrite() runs once before the write and the flag is then
        // cleared.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        IdentifierOptions.setConfidenceThreshold((IdentifierOptions) builder.message, threshold);
        return (IdentifierOptions) builder.build();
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
