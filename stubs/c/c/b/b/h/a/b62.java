// Stand-in for the Google Mobile Ads SDK's internal ad configuration (not served).
package c.c.b.b.h.a;

public final class b62 {
    public boolean I;
}
