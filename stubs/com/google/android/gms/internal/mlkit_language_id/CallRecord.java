// Stand-in for ML Kit language identification's log record of one call (not served): the options,
// timing, request and result messages.
package com.google.android.gms.internal.mlkit_language_id;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one call's fields, set through static setters and a builder; setTiming calls copyOnWrite
 * when the message was already built, then stores timing.build(). addLanguage appends to a fresh
 * copy of the list, so a list read earlier stays unchanged.
 */
public final class CallRecord extends ProtoMessage {
    public IdentifierOptions options;
    public TimingInfo timing;
    public CallRecord.Request request;
    public CallRecord.IdentifiedLanguages result;

    public static CallRecord.Builder newBuilder() {
        return new CallRecord.Builder();
    }

    public static void setOptions(CallRecord message, IdentifierOptions options) {
        message.options = options;
    }

    public static void setResult(CallRecord message, CallRecord.IdentifiedLanguages result) {
        message.result = result;
    }

    public static void setRequest(CallRecord message, CallRecord.Request request) {
        message.request = request;
    }

    public static final class Builder extends ProtoMessage.Builder<CallRecord> {
        Builder() {
            super(new CallRecord());
        }

        public Builder setTiming(TimingInfo.Builder timing) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            message.timing = timing.build();
            return this;
        }
    }

    /** One identified language. */
    public static final class IdentifiedLanguage extends ProtoMessage {
        public String language;

        public static ProtoMessage.Builder<CallRecord.IdentifiedLanguage> newBuilder() {
            return new ProtoMessage.Builder<>(new CallRecord.IdentifiedLanguage());
        }

        public static void setLanguage(CallRecord.IdentifiedLanguage message, String language) {
            message.language = language;
        }
    }

    /** The identified languages. */
    public static final class IdentifiedLanguages extends ProtoMessage {
        public List<CallRecord.IdentifiedLanguage> languages = new ArrayList<>();

        public static CallRecord.IdentifiedLanguages getDefaultInstance() {
            return new CallRecord.IdentifiedLanguages();
        }

        public static ProtoMessage.Builder<CallRecord.IdentifiedLanguages> newBuilder() {
            return new ProtoMessage.Builder<>(new CallRecord.IdentifiedLanguages());
        }

        public static void addLanguage(CallRecord.IdentifiedLanguages message, CallRecord.IdentifiedLanguage language) {
            message.languages = new ArrayList<>(message.languages);
            message.languages.add(language);
        }
    }

    /** The request. */
    public static final class Request extends ProtoMessage {
    }
}
