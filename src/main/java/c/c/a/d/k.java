package c.c.a.d;

import c.c.b.b.h.a.o20;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards two ad events to the listener, which must be an o20 or the cast throws.
 */
public final class k extends c.c.b.b.a.k {
    public final c.c.b.b.a.y.k b;
    public final AbstractAdViewAdapter a;

    public k(AbstractAdViewAdapter adapter, c.c.b.b.a.y.k listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public final void a() {
        ((o20) b).a(a);
    }
    @Override
    public final void c() {
        ((o20) b).g(a);
    }
}
