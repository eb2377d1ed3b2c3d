// Stand-in for the Google Mobile Ads SDK's internal ad configuration (not served).
package com.google.android.gms.internal.ads;

public final class AdConfiguration {
    public boolean testAdsAllowed;
}
