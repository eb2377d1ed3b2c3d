// Stand-in for the Google Mobile Ads SDK's ad size (not served), as the deprecated
// com.google.ads size wraps it: a width and height in dp, and the text "WxH_as" naming it.
package c.c.b.b.a;

public final class f_2 {
    public final int width;
    public final int height;
    public final String m;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
        this.m = width + "x" + height + "_as";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
