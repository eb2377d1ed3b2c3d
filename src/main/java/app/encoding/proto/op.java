package app.encoding.proto;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable list; g4.n is the empty one and h4 holds one item.
 */
public class op<E> extends AbstractList<E> {
    /**
     * The smallest list size that is held in an array.
     */
    public static final int l = 2;

    private final Object[] items;

    op(Object[] items) {
        this.items = items;
    }

    /**
     * A list of the first length items of a copy of the array.
     */
    public static <E> op<E> r(int length, Object[] items) {
        return new op<>(Arrays.copyOf(items, length));
    }

    public final Iterator<E> b_5() {
        return iterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
