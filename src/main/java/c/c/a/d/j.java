package c.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.InterstitialEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * On success, the ad is stored on the adapter and k is attached before the load is reported; b
 * must be an InterstitialEventListener.
 */
public final class j extends InterstitialAdLoadCallback {
    public final MediationInterstitialListener b;
    public final AbstractAdViewAdapter a;

    public j(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.a = adapter;

        this.b = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((InterstitialEventListener) b).onAdFailedToLoad(a, error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AbstractAdViewAdapter adAdapter = a;
        adAdapter.mInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new k(adAdapter, b));
        ((InterstitialEventListener) b).onAdLoaded(a);
    }
}
