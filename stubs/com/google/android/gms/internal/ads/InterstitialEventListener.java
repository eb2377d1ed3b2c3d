// Stand-in for the Google Mobile Ads SDK's internal mediation interstitial listener (not served):
// the SDK would report these events to its ad service; with none here they are dropped.
package com.google.android.gms.internal.ads;

import c.c.b.b.a.y.k;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialEventListener implements k {
    public void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error) {
    }

    public void onAdLoaded(AbstractAdViewAdapter adapter) {
    }

    public void onAdClosed(AbstractAdViewAdapter adapter) {
    }

    public void onAdOpened(AbstractAdViewAdapter adapter) {
    }
}
