// Stand-in for the Google Mobile Ads SDK's internal flag definitions (not served): every flag has
// its value fixed at its default; no server ever changes them.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlag<T> {
    public static final AdsFlag<Boolean> EXCEPTION_REPORTING_DISABLED = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> VERSION_LIMIT_ENABLED = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> VERSION_LIMIT_OVERRIDDEN = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> NATIVE_TEMPLATE_SIGNAL_ENABLED = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> CHECK_SCROLL_VIEW_ANCESTOR = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> TEST_AD_OVERRIDE_ENABLED = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> TEST_AD_OVERRIDE_VALUE = new AdsFlag<>(false);
    public static final AdsFlag<Boolean> INITIALIZATION_ALWAYS_AVAILABLE = new AdsFlag<>(false);
    public static final AdsFlag<String> TEST_AD_PACKAGES = new AdsFlag<>("");
    public static final AdsFlag<Integer> OVERLAY_WINDOW_FLAGS = new AdsFlag<>(0);

    public final T defaultValue;

    private AdsFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context; the stand-in's flags never change, so there is nothing to load. */
    public static void load(Context context) {
    }
}
