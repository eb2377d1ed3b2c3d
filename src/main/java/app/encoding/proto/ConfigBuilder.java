/*
 * Builder for ConfigDetailsMessage, started from that message's shared default instance.
 */
package app.encoding.proto;

public final class ConfigBuilder extends MessageBuilderBase<ConfigDetailsMessage, ConfigBuilder> implements MessageView {
    public ConfigBuilder() {
        super(ConfigDetailsMessage.getDefaultInstance());
    }
}
