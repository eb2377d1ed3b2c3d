package app.encoding.proto;

/**
 * The Java specification version the encoders run on, e.g. 17 (Android reports 0).
 */
public final class JavaRuntime {
    public static final int version = parse(System.getProperty("java.specification.version", "0"));

    private static int parse(String spec) {
        // "1.8" gives 8 and "17.0.2" gives 17; a non-numeric part fails class loading.
        String major = spec.startsWith("1.") ? spec.substring(2) : spec;
        int dot = major.indexOf('.');
        return Integer.parseInt(dot < 0 ? major : major.substring(0, dot));
    }
}
