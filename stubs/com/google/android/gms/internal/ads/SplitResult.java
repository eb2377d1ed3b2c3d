// Stand-in for the Google Mobile Ads SDK's internal split result (not served): the pieces in order.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;

public final class SplitResult implements Iterable<String> {
    private final List<String> pieces;

    SplitResult(List<String> pieces) {
        this.pieces = pieces;
    }

    @Override
    public Iterator<String> iterator() {
        return pieces.iterator();
    }
}
