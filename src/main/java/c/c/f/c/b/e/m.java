package c.c.f.c.b.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class m implements ComponentFactory {
	public static final m a = new m();

	@Override
	public final Object create(ComponentContainer container) {
		// Registered factory that builds k from the container's component context.
		return new k(container.get(mlkit.model.internal.MlKitContext.class));
	}
}
