package app.encoding.proto;

/**
 * Base of the generated messages that can carry extensions.
 */
public abstract class ExtendableMessageBase<M extends ExtendableMessageBase<M, B>, B extends MessageBuilderBase<M, B>> extends MessageBase<M, B> {
}
