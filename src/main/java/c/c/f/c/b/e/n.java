package c.c.f.c.b.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class n implements ComponentFactory {
	public static final n a = new n();

	@Override
	public final Object create(ComponentContainer container) {
		// Registered factory that builds j from the container's k and options.
		return new j(container.get(k.class), container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
	}
}
