// Stand-in for the Google Mobile Ads SDK's native ad (not served).
package c.c.b.b.a.t;

public abstract class g_2 {
}
