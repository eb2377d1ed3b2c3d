// Stand-in for the Google Mobile Ads SDK's internal logging helpers (not served): they write to
// the Android log under the SDK's "Ads" tag.
package c.c.b.b.c;

import android.util.Log;

import c.c.b.b.h.a.em2;

public final class a_2 {
    private static final String TAG = "Ads";

    public static void Z3(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void q4(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void k4(String message) {
        Log.w(TAG, message);
    }

    public static void R3(String message) {
        Log.i(TAG, message);
    }

    public static void f4(String message) {
        Log.d(TAG, message);
    }

    /** Logs a failure of the given future; the stand-in's futures are already done and never fail. */
    public static void R0(em2 future, String name) {
    }

    public static boolean D4(int level) {
        return Log.isLoggable(TAG, level);
    }
}
