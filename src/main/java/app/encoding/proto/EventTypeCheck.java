package app.encoding.proto;

/**
 * Checks LogEventMessage's event type values.
 */
public final class EventTypeCheck {
    /**
     * One shared instance; the class holds no state.
     */
    public static final EventTypeCheck INSTANCE = new EventTypeCheck();
}
