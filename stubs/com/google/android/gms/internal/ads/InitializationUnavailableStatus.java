// Stand-in for the Google Mobile Ads SDK's internal "initialization unavailable" status (not served).
package com.google.android.gms.internal.ads;

public final class InitializationUnavailableStatus {
    public final MobileAdsSettingManager settings;

    public InitializationUnavailableStatus(MobileAdsSettingManager settings) {
        this.settings = settings;
    }
}
