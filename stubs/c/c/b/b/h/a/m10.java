// Stand-in for the Google Mobile Ads SDK's internal initialization listener (not served).
package c.c.b.b.h.a;

public final class m10 {
}
