package app.encoding.proto;

import java.util.List;

/**
 * A repeated message field.
 */
public interface MessageList<T> extends List<T> {
}
