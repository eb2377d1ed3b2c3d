// Stand-in for the Google Mobile Ads SDK's internal logging helpers (not served): they write to
// the Android log under the SDK's "Ads" tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.CompletedFuture;

public final class AdsLogger {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /** Logs a failure of the given future; the stand-in's futures are already done and never fail. */
    public static void logFutureFailure(CompletedFuture future, String name) {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
