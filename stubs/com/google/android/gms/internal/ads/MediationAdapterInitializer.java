// Stand-in for the Google Mobile Ads SDK's internal mediation adapter initializer (not served):
// there are no adapters to start.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MediationAdapterInitializer {
    public static MediationAdapterInitializer instance;

    public void initialize(Context context, String appId) {
    }
}
