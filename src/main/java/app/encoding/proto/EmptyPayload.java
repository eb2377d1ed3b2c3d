/*
 * Payload implementation carrying no fields or methods of its own.
 */
package app.encoding.proto;

public final class EmptyPayload implements Payload {
}
