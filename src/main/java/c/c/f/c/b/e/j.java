package c.c.f.c.b.e;

/**
 * Holds the factory together with the options passed in beside it.
 */
public final class j {
	public final k a;
	public final com.google.mlkit.common.sdkinternal.ExecutorSelector b;

	public j(k factory, com.google.mlkit.common.sdkinternal.ExecutorSelector options) {
		this.a = factory;
		this.b = options;
	}
}
