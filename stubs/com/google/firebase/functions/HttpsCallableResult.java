// Stand-in for Firebase Functions' HttpsCallableResult (not served): the data a callable
// function answered with (data), JSON objects as maps and arrays as lists.
package com.google.firebase.functions;

public final class HttpsCallableResult {
    public final Object data;

    public HttpsCallableResult(Object data) {
        this.data = data;
    }
}
