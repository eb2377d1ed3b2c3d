/*
 * Holds a new ByteArrayMessage, made by its default instance's dynamicMethod(4), as the message
 * being built.
 */
package app.encoding.proto;

/**
 * Builds a ByteArrayMessage.
 */
public final class ByteArrayMessageBuilder extends MessageBuilderBase<ByteArrayMessage, ByteArrayMessageBuilder> implements MessageView {
    public ByteArrayMessageBuilder() {
        super(ByteArrayMessage.getDefaultInstance());
    }
}
