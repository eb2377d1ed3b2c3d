package app.encoding.proto;

/**
 * How an integer field is encoded.
 */
public enum EncodingMode {
    /**
     * The only mode defined, so any non-null mode is this one.
     */
    DEFAULT
}
