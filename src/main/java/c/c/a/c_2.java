package c.c.a;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

/**
 * Equality and hash come only from the wrapped AdSize; the format string passed to the constructor is
 * not stored.
 */
@Deprecated
public final class c_2 {
    @RecentlyNonNull
    public static final c_2 a = new c_2(-1, -2, "mb");
    @RecentlyNonNull
    public static final c_2 b = new c_2(320, 50, "mb");
    @RecentlyNonNull
    public static final c_2 c = new c_2(300, 250, "as");
    @RecentlyNonNull
    public static final c_2 d = new c_2(468, 60, "as");
    @RecentlyNonNull
    public static final c_2 e = new c_2(728, 90, "as");
    @RecentlyNonNull
    public static final c_2 f = new c_2(160, 600, "as");
    public final AdSize g;

    @Override
    @RecentlyNonNull
    public String toString() {
        // Returns AdSize's field name rather than anything built from this class's own values.
        return this.g.name;
    }

    public c_2(int width, int height, String format) {
        AdSize size = new AdSize(width, height);
        this.g = size;
    }

    public c_2(@RecentlyNonNull AdSize g) {
        this.g = g;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object obj) {
        if (!(obj instanceof c_2)) {
            return false;
        }
        return this.g.equals(((c_2) obj).g);
    }

    @Override
    public int hashCode() {
        return this.g.hashCode();
    }
}
