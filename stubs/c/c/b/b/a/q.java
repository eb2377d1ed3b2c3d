// Stand-in for the Google Mobile Ads SDK's video controller of a native ad (not served): it keeps
// the remote controller it is bound to.
package c.c.b.b.a;

public final class q {
    private Object controller;

    public void b(Object controller) {
        this.controller = controller;
    }
}
