package c.c.f.c.b.e;

import c.c.d.n.p;
import c.c.d.n.r;

public final class n implements r {
	public static final n a = new n();

	@Override
	public final Object a(p container) {
		// Registered factory that builds j from the container's k and options.
		return new j(container.a(k.class), container.a(c.c.f.a.d.d_2.class));
	}
}
