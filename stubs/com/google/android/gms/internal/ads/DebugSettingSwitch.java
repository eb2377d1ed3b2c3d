// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package com.google.android.gms.internal.ads;

public final class DebugSettingSwitch {
    public static final DebugSettingSwitch INSTANCE = new DebugSettingSwitch();

    public Boolean get() {
        return false;
    }
}
