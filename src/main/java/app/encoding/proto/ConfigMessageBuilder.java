/*
 * Holds a new ConfigMessage, made by its default instance's dynamicMethod(4), as the message being
 * built.
 */
package app.encoding.proto;

/**
 * Builds a ConfigMessage.
 */
public final class ConfigMessageBuilder extends MessageBuilderBase<ConfigMessage, ConfigMessageBuilder> implements MessageView {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
