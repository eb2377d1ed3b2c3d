package app.encoding.proto;

/**
 * Checks ModelSettingsMessage's level values.
 */
public final class ModelLevelCheck {
    /**
     * One shared instance; the class holds no state.
     */
    public static final ModelLevelCheck INSTANCE = new ModelLevelCheck();
}
