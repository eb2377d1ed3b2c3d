/*
 * Message type with an int bit field, detector settings held as SourceDetails, model settings held
 * as ModelOptions, and metadata. Its static block creates and registers the single default
 * instance. dynamicMethod maps code 1 to initialized byte 1 and code 3 to a four-entry SchemaInfo
 * over the default instance. Code 4 gives a new message, 5 a builder, 6 the default instance, and
 * any other code null.
 */
package app.encoding.proto;

public final class OptionsMessage extends MessageBase<OptionsMessage, OptionsMessageBuilder> implements MessageView {
    private static final OptionsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SourceDetails detectorSettings;
    private ModelOptions modelSettings;
    private MetadataDetails metadata;

    public static OptionsMessage getDefaultInstance() {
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

                Object[] objects = new Object[]{"", "", "", ""};
                OptionsMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new OptionsMessage();
            case 4:
                return new OptionsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }

    }

    static {
        OptionsMessage instance = new OptionsMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(OptionsMessage.class, instance);
    }
}
