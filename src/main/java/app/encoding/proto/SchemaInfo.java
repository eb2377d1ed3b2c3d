package app.encoding.proto;

/**
 * A message's schema: its default instance, the encoded field info and the field objects.
 */
public final class SchemaInfo {
    public final MessageBase<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(MessageBase<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        // The array is kept as given, not copied, so later changes to it show through.
        this.objects = objects;
    }
}
