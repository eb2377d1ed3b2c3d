package c.c.f.c.b.e;

/**
 * Holds the factory together with the options passed in beside it.
 */
public final class j {
	public final k a;
	public final c.c.f.a.d.d_2 b;

	public j(k factory, c.c.f.a.d.d_2 options) {
		this.a = factory;
		this.b = options;
	}
}
