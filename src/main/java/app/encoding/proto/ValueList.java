package app.encoding.proto;

/**
 * A repeated value field.
 */
public interface ValueList {
}
