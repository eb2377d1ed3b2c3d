// Stand-in for the Google Mobile Ads SDK's internal string splitter (not served): splits on one
// character and keeps empty pieces, so "a;;b" gives "a", "", "b".
package c.c.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

public final class ug2 {
    private final jg2 separator;

    private ug2(jg2 separator) {
        this.separator = separator;
    }

    public static ug2 a(jg2 separator) {
        return new ug2(separator);
    }

    public sg2 b(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator.c) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return new sg2(pieces);
    }
}
