// Stand-in for the Google Mobile Ads SDK's internal exception reporter (not served): it logs the
// exception where the SDK would send it to its servers.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class ExceptionReporter {
    public static final Object LOCK = new Object();
    public static ExceptionReporter instance;

    public ExceptionReporter(Context context, SdkVersionInfo versionInfo) {
    }

    protected ExceptionReporter() {
    }

    public void report(Throwable throwable, String where) {
        Log.e("Ads", where, throwable);
    }
}
