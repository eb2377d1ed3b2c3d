// Stand-in for the Google Mobile Ads SDK's mediation adapter base (not served): it holds the
// interstitial it loaded.
package com.google.ads.mediation;

import c.c.b.b.a.x.a_2;

public abstract class AbstractAdViewAdapter {
    public a_2 mInterstitialAd;
}
