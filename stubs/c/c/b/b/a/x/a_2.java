// Stand-in for the Google Mobile Ads SDK's interstitial ad as mediation sees it (not served).
package c.c.b.b.a.x;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 {
    public abstract void b(FullScreenContentCallback callback);
}
