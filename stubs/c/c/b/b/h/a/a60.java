// Stand-in for the Google Mobile Ads SDK's internal no-op exception reporter (not served).
package c.c.b.b.h.a;

public class a60 extends z50 {
    public a60() {
    }

    @Override
    public void a(Throwable throwable, String where) {
    }
}
