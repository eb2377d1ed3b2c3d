package app.encoding.proto;

/**
 * The outcome of a model download: a() tells whether the model is in place.
 */
public final class i8 {
    private final boolean present;

    public i8(boolean present) {
        this.present = present;
    }

    public boolean a() {
        return present;
    }
}
