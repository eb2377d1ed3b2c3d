package app.encoding.proto;

/**
 * A message or builder that can be read.
 */
public interface MessageView {
}
