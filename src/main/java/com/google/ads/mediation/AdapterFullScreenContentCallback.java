/*
 * Relays full-screen interstitial events from the ads SDK to the mediation listener, passing the
 * adapter as the source. A dismissal becomes onAdClosed and a show becomes onAdOpened.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.InterstitialEventListener;

/**
 * Forwards two ad events to the listener, which must be an InterstitialEventListener or the cast throws.
 */
public final class AdapterFullScreenContentCallback extends FullScreenContentCallback {
    public final MediationInterstitialListener listener;
    public final AbstractAdViewAdapter adapter;

    public AdapterFullScreenContentCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * AdapterInterstitialLoadCallback.onAdLoaded attaches this callback to the loaded ad, so these
     * events come from that ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        ((InterstitialEventListener) listener).onAdClosed(adapter);
    }
    @Override
    public final void onAdShowedFullScreenContent() {
        ((InterstitialEventListener) listener).onAdOpened(adapter);
    }
}
