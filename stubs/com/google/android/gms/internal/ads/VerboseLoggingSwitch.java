// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package com.google.android.gms.internal.ads;

public final class VerboseLoggingSwitch {
    public static final VerboseLoggingSwitch INSTANCE = new VerboseLoggingSwitch();

    public Boolean get() {
        return false;
    }
}
