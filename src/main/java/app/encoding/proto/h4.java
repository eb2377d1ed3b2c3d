package app.encoding.proto;

/**
 * An immutable list of one item.
 */
public final class h4<E> extends op<E> {
    public h4(E item) {
        super(new Object[] { item });
    }
}
