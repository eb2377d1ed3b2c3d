package app.encoding.proto;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * An immutable list; EmptyImmutableList.INSTANCE is the empty one and SingletonImmutableList holds one item.
 */
public class ImmutableList<E> extends AbstractList<E> {
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    /**
     * A list of the first length items of a copy of the array.
     */
    public static <E> ImmutableList<E> copyOf(int length, Object[] items) {
        // Arrays.copyOf pads with nulls when length exceeds the array: 2 items and length 3 give a
        // null third item.
        return new ImmutableList<>(Arrays.copyOf(items, length));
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
