// Stand-in for one of the Google Mobile Ads SDK's internal boolean switches (not served): off.
package c.c.b.b.h.a;

public final class zs {
    public static final zs e = new zs();

    public Boolean d() {
        return false;
    }
}
