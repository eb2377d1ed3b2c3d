package app.translate;

import app.translate.model.ModelStore;

import app.encoding.proto.tn;
import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslationStoreRegistrar implements r {
    public static final r INSTANCE = new TranslationStoreRegistrar();

    @Override
    public final Object a(p container) {
        // Builds ModelStore from the container's tn alone.
        return new ModelStore(
                container.a(tn.class));
    }
}
