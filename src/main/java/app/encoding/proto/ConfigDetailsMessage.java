/*
 * A message type with no fields: one default instance is made and registered when the class loads,
 * and dynamicMethod hands out that instance, fresh messages, builders and an empty schema.
 */
package app.encoding.proto;

/**
 * Configuration details of a logged event; this app fills none of them.
 */
public final class ConfigDetailsMessage extends MessageBase<ConfigDetailsMessage, ConfigBuilder> implements MessageView {
    private static final ConfigDetailsMessage DEFAULT_INSTANCE;

    public static ConfigDetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The number is shifted down by one, so 1 lands on case 0 and answers byte 1
        // (initialized), 2 falls to default and gives null, and 3 gives a schema with empty info
        // and no objects; createBuilder's 5, for example, becomes case 4.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigDetailsMessage();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The same object becomes DEFAULT_INSTANCE and the entry registered for this class in
        // MessageBase's map.
        ConfigDetailsMessage instance = new ConfigDetailsMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ConfigDetailsMessage.class, instance);
    }
}
