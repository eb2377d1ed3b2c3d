package app.encoding.proto;

/**
 * Types of logged events.
 */
public enum LoggedEventType {
    /**
     * Printed by name in the log line, before the event text.
     */
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    REMOTE_MODEL_IS_DOWNLOADED
}
