// Stand-in for the Google Mobile Ads SDK's internal flag reader (not served): each flag reads its default.
package c.c.b.b.h.a;

public final class ln {
    public static final ln a = new ln();
    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(kr<T> flag) {
            return flag.defaultValue;
        }
    }
}
