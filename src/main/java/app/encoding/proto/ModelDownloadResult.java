package app.encoding.proto;

/**
 * The outcome of a model download: isModelPresent() tells whether the model is in place.
 */
public final class ModelDownloadResult {
    private final boolean present;

    /**
     * Fixed at construction and never changes afterwards.
     */
    public ModelDownloadResult(boolean present) {
        this.present = present;
    }

    public boolean isModelPresent() {
        return present;
    }
}
