// Stand-in for the Google data transport's retry function type (not served): one request made
// from an input.
package com.google.android.datatransport.cct;

public interface RequestFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);
}
