// Stand-in for the Google Mobile Ads SDK's internal client utilities (not served): converts pixels
// to density-independent pixels with the context's display density.
package c.c.b.b.h.a;

import android.content.Context;

public final class jn {
    public static final jn a = new jn();
    public final Units b = new Units();

    public static final class Units {
        public int a(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
