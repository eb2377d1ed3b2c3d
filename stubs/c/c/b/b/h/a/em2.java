// Stand-in for the Google Mobile Ads SDK's internal future type (not served): one that is already done.
package c.c.b.b.h.a;

public class em2 {
}
