package app.encoding.proto;

/**
 * Model types in logged events.
 */
public enum na {
    BASE_TRANSLATE
}
