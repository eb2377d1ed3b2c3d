package app.encoding.proto;

/**
 * Holds message schemas.
 */
public interface SchemaHolder {
}
