package app.encoding.proto;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
