/*
 * Event types with wire numbers; the only one, UNKNOWN_EVENT, carries number 0.
 */
package app.encoding.proto;

/**
 * Types of logged events.
 */
public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0);

    public final int number;

    EventType(int number) {
        this.number = number;
    }
}
