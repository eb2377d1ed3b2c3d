// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): only its load listener type; no
// native ad ever loads from this stand-in.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
    }
}
