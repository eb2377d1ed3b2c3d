package app.encoding.proto;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list over an array.
 */
public final class ImmutableArrayView<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableArrayView(List<E> items) {
        this.items = items;
    }

    /**
     * The first length items of the array, which is not copied.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableArrayView<E> of(Object[] items, int length) {
        // The view reads through to the caller's array, so later writes to it show. A length past
        // the array throws IndexOutOfBoundsException.
        return new ImmutableArrayView<>(Collections.unmodifiableList((List<E>) Arrays.asList(items).subList(0, length)));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
