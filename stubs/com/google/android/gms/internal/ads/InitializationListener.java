// Stand-in for the Google Mobile Ads SDK's internal initialization listener (not served).
package com.google.android.gms.internal.ads;

public final class InitializationListener {
}
