// Stand-in for the Google Mobile Ads SDK's internal mediation adapter initializer (not served):
// there are no adapters to start.
package c.c.b.b.h.a;

import android.content.Context;

public final class h10 {
    public static h10 a;

    public void a(Context context, String appId) {
    }
}
