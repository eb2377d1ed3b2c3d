// Stand-in for the Google Mobile Ads SDK's internal flag definitions (not served): every flag has
// its value fixed at its default; no server ever changes them.
package c.c.b.b.h.a;

import android.content.Context;

public final class kr<T> {
    public static final kr<Boolean> B4 = new kr<>(false);
    public static final kr<Boolean> H1 = new kr<>(false);
    public static final kr<Boolean> I1 = new kr<>(false);
    public static final kr<Boolean> Q3 = new kr<>(false);
    public static final kr<Boolean> F4 = new kr<>(false);
    public static final kr<Boolean> G4 = new kr<>(false);
    public static final kr<Boolean> J4 = new kr<>(false);
    public static final kr<Boolean> c3 = new kr<>(false);
    public static final kr<String> H4 = new kr<>("");
    public static final kr<Integer> I4 = new kr<>(0);

    public final T defaultValue;

    private kr(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context; the stand-in's flags never change, so there is nothing to load. */
    public static void a(Context context) {
    }
}
