package app.encoding.proto;

/**
 * Checks ConfigMessage's enum field values.
 */
public final class ConfigValueCheck {
    /**
     * One shared instance; the class holds no state.
     */
    public static final ConfigValueCheck INSTANCE = new ConfigValueCheck();
}
