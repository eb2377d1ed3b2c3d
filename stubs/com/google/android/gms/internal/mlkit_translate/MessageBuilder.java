// Stand-in for ML Kit's shaded protobuf-lite message builder (not served): message is the message
// being built, build() hands it out and marks it built (isBuilt), and copyOnWrite() copies it
// before the next change.
package com.google.android.gms.internal.mlkit_translate;

public abstract class MessageBuilder<M extends MessageBuilder.Message> {
    public M message;
    public boolean isBuilt;

    protected MessageBuilder(M message) {
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    public void copyOnWrite() {
        // A shallow clone that shares lists with the built message; protobuf-lite copies them.
        this.message = (M) this.message.copy();
    }

    public M build() {
        this.isBuilt = true;
        return this.message;
    }

    public abstract static class Message implements Cloneable {
        final Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
