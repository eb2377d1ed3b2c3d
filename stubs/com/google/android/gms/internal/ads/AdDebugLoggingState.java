// Stand-in for the Google Mobile Ads SDK's internal debug-logging state (not served): off.
package com.google.android.gms.internal.ads;

public final class AdDebugLoggingState {
    public static final Object LOCK = new Object();
    public static boolean enabled;
}
