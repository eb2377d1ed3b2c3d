// Stand-in for the Google Mobile Ads SDK's internal mediation interstitial listener (not served):
// the SDK would report these events to its ad service; with none here they are dropped.
package com.google.android.gms.internal.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventListener implements MediationInterstitialListener {
    public void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error) {
    }

    public void onAdLoaded(AbstractAdViewAdapter adapter) {
    }

    public void onAdClosed(AbstractAdViewAdapter adapter) {
    }

    public void onAdOpened(AbstractAdViewAdapter adapter) {
    }
}
