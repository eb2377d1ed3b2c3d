/*
 * Holds a new ModelInfoMessage, made by its default instance's dynamicMethod(4), as the message
 * being built.
 */
package app.encoding.proto;

/**
 * Builds a ModelInfoMessage.
 */
public final class ModelInfoMessageBuilder extends MessageBuilderBase<ModelInfoMessage, ModelInfoMessageBuilder> implements MessageView {
    public ModelInfoMessageBuilder() {
        super(ModelInfoMessage.getDefaultInstance());
    }
}
