/*
 * Message type with an int bit field, source and metadata details, two ints, and timing and
 * outcome details. The static block creates the single default instance and registers it with
 * MessageBase. dynamicMethod maps code 1 to initialized byte 1 and code 3 to a SchemaInfo over
 * seven entries and the default instance. Code 4 gives a new message, 5 a builder, 6 the default
 * instance, and any other code null.
 */
package app.encoding.proto;

public final class ModelInfoMessage extends MessageBase<ModelInfoMessage, ModelInfoMessageBuilder> implements MessageView {
    private static final ModelInfoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SourceDetails source;
    private int valueI;
    private int valueJ;
    private MetadataDetails metadata;
    private TimingDetails timing;
    private OutcomeDetails outcome;

    public static ModelInfoMessage getDefaultInstance() {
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

               Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                ModelInfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ModelInfoMessage();
            case 4:
                return new ModelInfoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }

    }

    static {
        ModelInfoMessage instance = new ModelInfoMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ModelInfoMessage.class, instance);
    }
}
