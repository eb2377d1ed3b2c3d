package c.c.f.c.b.e;

import c.c.d.n.p;
import c.c.d.n.r;

public final class m implements r {
	public static final m a = new m();

	@Override
	public final Object a(p container) {
		// Registered factory that builds k from the container's component context.
		return new k(container.a(c.c.f.a.d.i.class));
	}
}
