// Stand-in for the Google Mobile Ads SDK's internal service registry (not served): its utilities.
package c.c.b.b.a.w;

import c.c.b.b.a.w.b.r1;

public final class u {
    public static final u a = new u();
    public final r1 d = new r1();
}
