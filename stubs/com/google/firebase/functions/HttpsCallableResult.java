// Stand-in for Firebase Functions' HttpsCallableResult (not served): the data a callable
// function answered with (a), JSON objects as maps and arrays as lists.
package com.google.firebase.functions;

public final class HttpsCallableResult {
    public final Object a;

    public HttpsCallableResult(Object data) {
        this.a = data;
    }
}
