// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package c.c.b.b.h.a;

public final class qs {
    public static final qs a = new qs();

    public Boolean d() {
        return false;
    }
}
