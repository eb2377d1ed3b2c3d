// Stand-in for Firebase Functions' HttpsCallOptions (not served): the call's timeout.
package com.google.firebase.functions;

public final class HttpsCallOptions {
    public long timeout = 70;
}
