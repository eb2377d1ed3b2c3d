// Stand-in for the Google Mobile Ads SDK's internal debug-logging state (not served): off.
package c.c.b.b.h.a;

public final class ib0 {
    public static final Object a = new Object();
    public static boolean b;
}
