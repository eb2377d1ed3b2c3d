/*
 * Message type with an int bit field, metadata, an enabled flag, a version number and settings.
 * Its static block creates and registers the single default instance. dynamicMethod maps code 1 to
 * initialized byte 1 and code 3 to a SchemaInfo whose third entry is ConfigValueCheck.INSTANCE.
 * Code 4 gives a new message, 5 a ConfigMessageBuilder, 6 the default instance, and any other code
 * null.
 */
package app.encoding.proto;

public final class ConfigMessage extends MessageBase<ConfigMessage, ConfigMessageBuilder> implements MessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private MetadataDetails metadata;
    private boolean enabled;
    private int version;
    private SettingsDetails settings;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ConfigValueCheck.INSTANCE, "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }

    }

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ConfigMessage.class, instance);
    }
}
