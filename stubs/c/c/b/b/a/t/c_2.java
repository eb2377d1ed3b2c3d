// Stand-in for the Google Mobile Ads SDK's native ad image (not served).
package c.c.b.b.a.t;

public abstract class c_2 {
}
