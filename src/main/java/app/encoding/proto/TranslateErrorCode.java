package app.encoding.proto;

/**
 * Error codes of translate events.
 */
public enum TranslateErrorCode {
    /**
     * NO_ERROR is the starting value of TranslateStats.errorCode.
     */
    NO_ERROR,
    UNKNOWN_ERROR
}
