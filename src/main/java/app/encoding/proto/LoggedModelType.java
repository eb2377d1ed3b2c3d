package app.encoding.proto;

/**
 * Model types in logged events.
 */
public enum LoggedModelType {
    /**
     * The only model type; printed by name in download events.
     */
    BASE_TRANSLATE
}
