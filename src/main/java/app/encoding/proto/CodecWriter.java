package app.encoding.proto;

/**
 * Writes encoded values.
 */
public interface CodecWriter {
}
