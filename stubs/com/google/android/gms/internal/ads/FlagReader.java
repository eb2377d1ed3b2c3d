// Stand-in for the Google Mobile Ads SDK's internal flag reader (not served): each flag reads its default.
package com.google.android.gms.internal.ads;

public final class FlagReader {
    public static final FlagReader INSTANCE = new FlagReader();
    public final Flags flags = new Flags();

    public static final class Flags {
        public <T> T get(AdsFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
