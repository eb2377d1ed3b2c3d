package app.encoding.proto;

/**
 * An immutable list of one item.
 */
public final class SingletonImmutableList<E> extends ImmutableList<E> {
    public SingletonImmutableList(E item) {
        // Size is always one, even when the item is null.
        super(new Object[] { item });
    }
}
