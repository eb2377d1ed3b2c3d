package app.encoding.proto;

/**
 * Error codes of translate events.
 */
public enum d9 {
    NO_ERROR,
    UNKNOWN_ERROR
}
