// Stand-in for the Google Mobile Ads SDK's internal client utilities (not served): converts pixels
// to density-independent pixels with the context's display density.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ClientUtil {
    public static final ClientUtil INSTANCE = new ClientUtil();
    public final Units units = new Units();

    public static final class Units {
        public int pixelsToDp(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
