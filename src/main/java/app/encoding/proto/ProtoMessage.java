package app.encoding.proto;

/**
 * A message PrimaryEncoder takes.
 */
public interface ProtoMessage {
}
