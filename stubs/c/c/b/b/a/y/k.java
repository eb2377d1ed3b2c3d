// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener type (not served).
package c.c.b.b.a.y;

public interface k {
}
