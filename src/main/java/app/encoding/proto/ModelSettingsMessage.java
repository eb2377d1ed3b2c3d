/*
 * Model settings message: source and option details plus integer width, height, stride, offset and
 * level, and one more int, tracked by bitField0. Each static setter writes one field and ORs its
 * bit in; setLevel keeps only the enum's number. newBuilder and getDefaultInstance use the default
 * instance that the static block registers. dynamicMethod maps codes 1 through 6 to the
 * initialized byte 1, null, the schema, a new message, a builder and the default instance.
 */
package app.encoding.proto;

public final class ModelSettingsMessage extends MessageBase<ModelSettingsMessage, ModelSettingsMessageBuilder> implements MessageView {
    private static final ModelSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SourceDetails source;
    private OptionDetails options;
    private int width;
    private int height;
    private int stride;
    private int offset;
    private int level;
    private int extra;

    public static ModelSettingsMessageBuilder newBuilder() {
        return (ModelSettingsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ModelSettingsMessage getDefaultInstance() {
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
                // ModelLevelCheck.INSTANCE is at index 8 of the ten entries, so the order of
                // entries matters.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ModelLevelCheck.INSTANCE, ""};
                ModelSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ModelSettingsMessage();
            case 4:
                return new ModelSettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ModelSettingsMessage instance = new ModelSettingsMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ModelSettingsMessage.class, instance);
    }

    public static void setSource(ModelSettingsMessage instance, SourceDetails value) {
        // getClass() throws NullPointerException on null before the field or the bit changes.
        value.getClass();
        instance.source = value;
        // Bits run 1, 2, 4, 8, 16, 32 and 64 for source, options, width, height, stride, offset
        // and level.
        instance.bitField0 |= 1;
    }

 public static void setOptions(ModelSettingsMessage instance, OptionDetails value) {
        // Same null check as setSource: a null value leaves options and bit 2 untouched.
        value.getClass();
        instance.options = value;
        instance.bitField0 |= 2;
    }

    public static void setWidth(ModelSettingsMessage instance, int value) {
        instance.bitField0 |= 4;
        instance.width = value;
    }

    public static void setHeight(ModelSettingsMessage instance, int value) {
        instance.bitField0 |= 8;
        instance.height = value;
    }

   public static void setStride(ModelSettingsMessage instance, int value) {
        instance.bitField0 |= 16;
        instance.stride = value;
    }

    public static void setOffset(ModelSettingsMessage instance, int value) {
        instance.bitField0 |= 32;
        instance.offset = value;
    }

    public static void setLevel(ModelSettingsMessage instance, ModelLevel value) {
        // Only value.number is stored, with bit 64 marking the level as set.
        instance.level = value.number;
        instance.bitField0 |= 64;
    }
}
