// Stand-in for ML Kit language identification's options message (not served): the confidence
// threshold, unset in the default message getDefaultInstance().
package com.google.android.gms.internal.mlkit_language_id;

public final class IdentifierOptions extends ProtoMessage {
    public Float confidenceThreshold;

    public static IdentifierOptions getDefaultInstance() {
        return new IdentifierOptions();
    }

    public static ProtoMessage.Builder<IdentifierOptions> newBuilder() {
        return new ProtoMessage.Builder<>(new IdentifierOptions());
    }

    public static void setConfidenceThreshold(IdentifierOptions message, float confidenceThreshold) {
        message.confidenceThreshold = confidenceThreshold;
    }
}
