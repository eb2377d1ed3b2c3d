package app.encoding.proto;

/**
 * What the platform offers the encoders.
 */
public final class PlatformSupport {
    /**
     * Both are fixed at false, so any branch that needs either flag is never taken.
     */
    public static final boolean pureJava = false;
    public static final boolean unsafeEnabled = false;
}
