// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package com.google.android.gms.internal.ads;

public final class ExceptionReportingSwitch {
    public static final ExceptionReportingSwitch INSTANCE = new ExceptionReportingSwitch();

    public Boolean get() {
        return false;
    }
}
