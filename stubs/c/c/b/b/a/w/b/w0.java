// Stand-in for the Google Mobile Ads SDK's internal debug-logging updater (not served): with no ad
// service to ask, the update is done at once.
package c.c.b.b.a.w.b;

import android.content.Context;

import com.google.android.gms.internal.ads.CompletedFuture;

public final class w0 {
    public w0(Context context) {
    }

    public CompletedFuture b() {
        return new CompletedFuture();
    }
}
