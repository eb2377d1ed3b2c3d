/*
 * Holds a new LogEventMessage, made by its default instance's dynamicMethod(4); the constructor
 * argument is ignored.
 */
package app.encoding.proto;

/**
 * Builds a LogEventMessage.
 */
public final class LogEventMessageBuilder extends MessageBuilderBase<LogEventMessage, LogEventMessageBuilder> implements MessageView {
    public LogEventMessageBuilder(Object unused) {
        super(LogEventMessage.getDefaultInstance());
    }
}
