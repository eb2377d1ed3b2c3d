package app.encoding.proto;

import java.util.ArrayList;

/**
 * A repeated message field in an array list; EMPTY is the shared empty one.
 */
public final class MessageArrayList<T> extends ArrayList<T> implements MessageList<T> {
    /**
     * Created once at class load and shared by every user of EMPTY.
     */
    public static final MessageArrayList<Object> EMPTY = new MessageArrayList<>();
}
