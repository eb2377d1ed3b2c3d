// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): its load listener type and its
// image type; no native ad ever loads from this stand-in.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
    }

    public abstract static class Image {
    }
}
