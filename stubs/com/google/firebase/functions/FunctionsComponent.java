// Stand-in for Firebase Functions' per-app component (not served): the functions instance of
// each region (instances) and what a new instance is built from.
package com.google.firebase.functions;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FunctionsComponent {
    public final Map<String, FirebaseFunctions> instances = new HashMap<>();
    public final Context context;
    /** The auth context provider; this stand-in has none. */
    public final Object contextProvider = null;
    public final FirebaseApp app;

    public FunctionsComponent(Context context, FirebaseApp app) {
        this.context = context;
        this.app = app;
    }
}
