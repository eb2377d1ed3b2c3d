// Stand-in for the Google Mobile Ads SDK's AdSize (not served): a width and height in dp, and the
// text "WxH_as" naming it, which the deprecated com.google.ads size gives as its own text.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The height of an anchored adaptive banner here: 50 dp, the standard banner height. */
    private static final int ANCHORED_BANNER_HEIGHT = 50;

    private final int width;
    private final int height;
    public final String name;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.name = width + "x" + height + "_as";
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context; the SDK works out the height from the device screen.
        return new AdSize(width, ANCHORED_BANNER_HEIGHT);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
