/*
 * Holds a new ModelSettingsMessage, made by its default instance's dynamicMethod(4); the
 * constructor argument is ignored.
 */
package app.encoding.proto;

/**
 * Builds a ModelSettingsMessage.
 */
public final class ModelSettingsMessageBuilder extends MessageBuilderBase<ModelSettingsMessage, ModelSettingsMessageBuilder> implements MessageView {
    public ModelSettingsMessageBuilder(Object unused) {
        super(ModelSettingsMessage.getDefaultInstance());
    }
}
