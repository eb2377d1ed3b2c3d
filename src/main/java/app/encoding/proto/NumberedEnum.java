package app.encoding.proto;

/**
 * An enum whose values have wire numbers.
 */
public interface NumberedEnum {
}
