package c.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.InterstitialEventListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On success, the ad is stored on the adapter and k is attached before the load is reported; b
 * must be an InterstitialEventListener.
 */
public final class j extends c.c.b.b.a.x.b_2 {
    public final c.c.b.b.a.y.k b;
    public final AbstractAdViewAdapter a;

    public j(AbstractAdViewAdapter adapter, c.c.b.b.a.y.k listener) {
        this.a = adapter;

        this.b = listener;
    }

    @Override
    public final void a(LoadAdError error) {
        ((InterstitialEventListener) b).onAdFailedToLoad(a, error);
    }

    @Override
    public final void b(Object obj) {
        c.c.b.b.a.x.a_2 interstitialAd = (c.c.b.b.a.x.a_2) obj;
        AbstractAdViewAdapter adAdapter = a;
        adAdapter.mInterstitialAd = interstitialAd;
        interstitialAd.b(new k(adAdapter, b));
        ((InterstitialEventListener) b).onAdLoaded(a);
    }
}
