// Stand-in for the Google Mobile Ads SDK's internal debug-logging updater (not served): with no ad
// service to ask, the update is done at once.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.CompletedFuture;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public CompletedFuture updateEnablement() {
        return new CompletedFuture();
    }
}
