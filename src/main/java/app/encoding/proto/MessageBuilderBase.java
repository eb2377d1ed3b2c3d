package app.encoding.proto;

/**
 * Base of the generated message builders: holds the message being built.
 */
public abstract class MessageBuilderBase<M extends MessageBase<M, B>, B extends MessageBuilderBase<M, B>> implements MessageView {
    protected final M defaultInstance;
    protected M instance;

    @SuppressWarnings("unchecked")
    protected MessageBuilderBase(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Number 4 gives a fresh message, so a new builder does not start on the shared default
        // instance.
        this.instance = (M) defaultInstance.dynamicMethod(4, null, null);
    }

    /**
     * Starts from the given message.
     */
    @SuppressWarnings("unchecked")
    public final B mergeFrom(M message) {
        // Keeps the caller's message itself, not a copy.
        this.instance = message;
        return (B) this;
    }
}
