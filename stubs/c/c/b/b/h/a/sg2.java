// Stand-in for the Google Mobile Ads SDK's internal split result (not served): the pieces in order.
package c.c.b.b.h.a;

import java.util.Iterator;
import java.util.List;

public final class sg2 implements Iterable<String> {
    private final List<String> pieces;

    sg2(List<String> pieces) {
        this.pieces = pieces;
    }

    @Override
    public Iterator<String> iterator() {
        return pieces.iterator();
    }
}
