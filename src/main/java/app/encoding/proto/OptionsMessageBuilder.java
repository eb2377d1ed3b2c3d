/*
 * Holds a new OptionsMessage, made by its default instance's dynamicMethod(4), as the message
 * being built.
 */
package app.encoding.proto;

/**
 * Builds a OptionsMessage.
 */
public final class OptionsMessageBuilder extends MessageBuilderBase<OptionsMessage, OptionsMessageBuilder> implements MessageView {
    public OptionsMessageBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }
}
