// Stand-in for the Google Mobile Ads SDK's mediation adapter base (not served): it holds the
// interstitial it loaded.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
