// Stand-in for the Google Mobile Ads SDK's interstitial load callback as mediation sees it (not
// served): a failed load, or the loaded ad.
package c.c.b.b.a.x;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
