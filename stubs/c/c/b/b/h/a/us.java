// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package c.c.b.b.h.a;

public final class us {
    public static final us a = new us();

    public Boolean d() {
        return false;
    }
}
