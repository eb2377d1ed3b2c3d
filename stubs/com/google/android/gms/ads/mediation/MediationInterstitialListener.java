// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener type (not served).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
