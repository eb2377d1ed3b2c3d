// Stand-in for ML Kit language identification's timing and error message (not served).
package com.google.android.gms.internal.mlkit_language_id;

/**
 * Holds a start time, success flag and error code set through static setters.
 */
public final class TimingInfo extends ProtoMessage {
    public long startTimeMillis;
    public boolean success;
    public ErrorCode errorCode;

    public static TimingInfo.Builder newBuilder() {
        return new TimingInfo.Builder();
    }

    public static void setStartTimeMillis(TimingInfo message, long startTimeMillis) {
        message.startTimeMillis = startTimeMillis;
    }

    public static void setErrorCode(TimingInfo message, ErrorCode errorCode) {
        message.errorCode = errorCode;
    }

    public static void setSuccess(TimingInfo message, boolean success) {
        message.success = success;
    }

    public static final class Builder extends ProtoMessage.Builder<TimingInfo> {
        Builder() {
            super(new TimingInfo());
        }
    }
}
