/*
 * Message type whose only instance state is a ValueList, starting as the shared empty
 * ValueArrayList. The static block builds the default instance and registers it with MessageBase,
 * and getDefaultInstance returns that object. dynamicMethod answers codes as follows: 1 gives
 * initialized byte 1, 3 gives a SchemaInfo around the default instance, 4 a new message, 5 a
 * builder, 6 the default instance, and others null.
 */
package app.encoding.proto;

public final class ByteArrayMessage extends MessageBase<ByteArrayMessage, ByteArrayMessageBuilder> implements MessageView {
    private static final ByteArrayMessage DEFAULT_INSTANCE;
    private ValueList values = ValueArrayList.EMPTY;

    public static ByteArrayMessage getDefaultInstance() {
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
                Object[] objects = new Object[]{""};
                ByteArrayMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ByteArrayMessage();
            case 4:
                return new ByteArrayMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }

    }

    static {
        ByteArrayMessage instance = new ByteArrayMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ByteArrayMessage.class, instance);
    }
}
