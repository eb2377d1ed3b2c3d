// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served): the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's code for a request that got no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
