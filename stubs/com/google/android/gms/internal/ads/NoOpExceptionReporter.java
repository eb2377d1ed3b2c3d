// Stand-in for the Google Mobile Ads SDK's internal no-op exception reporter (not served).
package com.google.android.gms.internal.ads;

public class NoOpExceptionReporter extends ExceptionReporter {
    public NoOpExceptionReporter() {
    }

    @Override
    public void report(Throwable throwable, String where) {
    }
}
