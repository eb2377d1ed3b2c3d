package app.translate;

import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;
import java.util.concurrent.Executor;

public class LanguagePair {
    /**
     * Language tag for the language to translate from.
     */
    public final String sourceLanguage;

    /**
     * Language tag for the language to translate to.
     */
    public final String targetLanguage;

    public final Executor executor;

    public LanguagePair(String sourceLanguage,
            String targetLanguage,
            Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguagePair)) {
            return false;
        }
        LanguagePair other = (LanguagePair) obj;
        // Direction matters: "en" to "de" does not equal "de" to "en".
        return Objects.equal(other.sourceLanguage, sourceLanguage)
                && Objects.equal(other.targetLanguage, targetLanguage)
                && Objects.equal(other.executor, executor);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.sourceLanguage,
                this.targetLanguage,
                this.executor
        });
    }
}
