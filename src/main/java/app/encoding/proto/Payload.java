package app.encoding.proto;

/**
 * A message payload.
 */
public interface Payload {
}
