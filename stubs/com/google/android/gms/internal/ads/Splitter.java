// Stand-in for the Google Mobile Ads SDK's internal string splitter (not served): splits on one
// character and keeps empty pieces, so "a;;b" gives "a", "", "b".
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Splitter {
    private final CharMatcher separator;

    private Splitter(CharMatcher separator) {
        this.separator = separator;
    }

    public static Splitter on(CharMatcher separator) {
        return new Splitter(separator);
    }

    public SplitResult split(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator.character) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return new SplitResult(pieces);
    }
}
