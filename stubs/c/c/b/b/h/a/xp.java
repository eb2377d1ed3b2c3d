// Stand-in for the Google Mobile Ads SDK's internal "initialization unavailable" status (not served).
package c.c.b.b.h.a;

public final class xp {
    public final yp settings;

    public xp(yp settings) {
        this.settings = settings;
    }
}
