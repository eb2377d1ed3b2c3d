/*
 * Model setting levels with wire numbers; the only one, UNKNOWN_LEVEL, carries number 0.
 */
package app.encoding.proto;

/**
 * Levels in model settings.
 */
public enum ModelLevel implements NumberedEnum {
    UNKNOWN_LEVEL(0);

    public final int number;

    ModelLevel(int number) {
        this.number = number;
    }
}
