package app.encoding.proto;

/**
 * An unpaired surrogate in text being encoded as UTF-8.
 */
public final class InvalidSurrogateException extends IllegalArgumentException {
    public InvalidSurrogateException(int index, int length) {
        // Example message: "Unpaired surrogate at index 3 of 5".
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
