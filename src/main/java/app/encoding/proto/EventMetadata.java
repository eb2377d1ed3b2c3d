package app.encoding.proto;

/**
 * An event's metadata; this app fills none of it.
 */
public final class EventMetadata {
    /**
     * Built once at class load; every caller shares this one instance.
     */
    private static final EventMetadata DEFAULT_INSTANCE = new EventMetadata();

    public static EventMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
