package app.encoding.proto;

/**
 * An event SecondaryEncoder takes.
 */
public interface ProtoEvent {
}
