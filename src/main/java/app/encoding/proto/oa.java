package app.encoding.proto;

/**
 * Stream defaults.
 */
public final class oa {
    /**
     * Default buffer size in bytes.
     */
    public static final int a = 8192;
}
