package app.encoding.proto;

import java.util.ArrayList;

/**
 * A repeated value field in an array list; EMPTY is the shared empty one.
 */
public final class ValueArrayList extends ArrayList<Object> implements ValueList {
    /**
     * Created once at class load and shared by every user of EMPTY.
     */
    public static final ValueArrayList EMPTY = new ValueArrayList();
}
