/*
 * Reports the outcome of an interstitial load to the mediation listener on behalf of the adapter.
 * A failure is forwarded together with its error. A success saves the ad on the adapter and routes
 * its full-screen events through AdapterFullScreenContentCallback before the listener is told.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.InterstitialEventListener;

/**
 * On success, the ad is stored on the adapter and the full-screen callback is attached before the load is reported;
 * listener must be an InterstitialEventListener.
 */
public final class AdapterInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediationInterstitialListener listener;
    public final AbstractAdViewAdapter adapter;

    public AdapterInterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;

        this.listener = listener;
    }

    /**
     * On failure, the adapter's stored ad is left as it was.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((InterstitialEventListener) listener).onAdFailedToLoad(adapter, error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before the listener hears of the load. A listener that reacts by
        // showing the ad therefore finds it already on the adapter.
        adapter.mInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdapterFullScreenContentCallback(adapter, listener));
        ((InterstitialEventListener) listener).onAdLoaded(adapter);
    }
}
