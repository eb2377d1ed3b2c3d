// Stand-in for the Google data transport's retry strategy type (not served).
package com.google.android.datatransport.runtime.retries;

public interface RetryStrategy<TInput, TResult> {
}
