// Stand-in for the Google Mobile Ads SDK's internal exception reporter (not served): it logs the
// exception where the SDK would send it to its servers.
package c.c.b.b.h.a;

import android.content.Context;
import android.util.Log;

public class z50 {
    public static final Object a = new Object();
    public static z50 b;

    public z50(Context context, mb0 versionInfo) {
    }

    protected z50() {
    }

    public void a(Throwable throwable, String where) {
        Log.e("Ads", where, throwable);
    }
}
