// Stand-in for the Google Mobile Ads SDK's internal version info (not served).
package c.c.b.b.h.a;

public final class mb0 {
    public static mb0 s0() {
        return new mb0();
    }
}
