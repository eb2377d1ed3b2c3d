// Stand-in for ML Kit language identification's shaded protobuf-lite message (not served): a
// message, and its Builder, where message is the message being built, build() hands it out
// (isBuilt), and copyOnWrite() copies it before the next change.
package com.google.android.gms.internal.mlkit_language_id;

public abstract class ProtoMessage implements Cloneable {
    public static class Builder<M extends ProtoMessage> {
        public M message;
        public boolean isBuilt;

        public Builder(M message) {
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
    }

    ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
