package mlkit.model.registrar;

import c.c.d.n.p;
import c.c.d.n.r;
import mlkit.model.internal.MlKitContext;
import mlkit.model.registrar.download.RemoteModelLoader;

public final class RemoteModelInfoRegistrar implements r {
    public static final r factory = new RemoteModelInfoRegistrar();

    @Override
    public final Object a(p container) {
        // Keeps only the MlKitContext; per-model managers are built later, in downloadModel.
        return new RemoteModelLoader(container.a(MlKitContext.class));
    }
}
