package com.google.ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Equality and hash come only from the wrapped size; the format string passed to the constructor is
 * not stored.
 */
@Deprecated
public final class AdSize {
    @RecentlyNonNull
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, "mb");
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    @RecentlyNonNull
    public static final AdSize IAB_MRECT = new AdSize(300, 250, "as");
    @RecentlyNonNull
    public static final AdSize IAB_BANNER = new AdSize(468, 60, "as");
    @RecentlyNonNull
    public static final AdSize IAB_LEADERBOARD = new AdSize(728, 90, "as");
    @RecentlyNonNull
    public static final AdSize IAB_WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    public final com.google.android.gms.ads.AdSize size;

    @Override
    @RecentlyNonNull
    public String toString() {
        // Returns the wrapped size's field name rather than anything built from this class's own values.
        return this.size.name;
    }

    public AdSize(int width, int height, String format) {
        this.size = new com.google.android.gms.ads.AdSize(width, height);
    }

    /**
     * The given size is stored as is, and equality and hash follow it.
     */
    public AdSize(@RecentlyNonNull com.google.android.gms.ads.AdSize size) {
        this.size = size;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object obj) {
        // Only another instance of this class can be equal. A gms AdSize passed in directly never
        // is, even when it has the same dimensions.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return this.size.equals(((AdSize) obj).size);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals, which also uses only the wrapped size.
        return this.size.hashCode();
    }
}
