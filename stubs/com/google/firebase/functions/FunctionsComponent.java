// Stand-in for Firebase Functions' per-app component (not served): the functions instance of
// each region (a) and what a new instance is built from.
package com.google.firebase.functions;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FunctionsComponent {
    public final Map<String, FirebaseFunctions> a = new HashMap<>();
    public final Context b;
    /** The auth context provider; this stand-in has none. */
    public final Object c = null;
    public final FirebaseApp d;

    public FunctionsComponent(Context context, FirebaseApp app) {
        this.b = context;
        this.d = app;
    }
}
