package app.encoding.proto;

/**
 * Reads encoded values.
 */
public interface CodecReader {
}
