package app.encoding.proto;

/**
 * A message part that this app never fills.
 */
public final class OutcomeDetails {
}
