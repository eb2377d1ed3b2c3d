package app.encoding.proto;

/**
 * Map entry checks.
 */
public final class MapEntryChecks {
    /**
     * Fails with a NullPointerException naming the part that is null.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so a null key and value reports "null key in entry:
        // null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
