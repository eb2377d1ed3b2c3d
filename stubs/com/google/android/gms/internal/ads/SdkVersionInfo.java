// Stand-in for the Google Mobile Ads SDK's internal version info (not served).
package com.google.android.gms.internal.ads;

public final class SdkVersionInfo {
    public static SdkVersionInfo current() {
        return new SdkVersionInfo();
    }
}
