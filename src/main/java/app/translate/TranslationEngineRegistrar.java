package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelStore;
import app.translate.model.StringConverter;

import app.encoding.proto.qp;
import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslationEngineRegistrar implements r {
    public static final r INSTANCE = new TranslationEngineRegistrar();

    @Override
    public final Object a(p container) {
        // Builds ModelFiles from qp, StringConverter, ModelStore and c.c.f.a.d.p.c_2, in that
        // order.
        return new ModelFiles(
                container.a(qp.class),
                container.a(StringConverter.class),
                container.a(ModelStore.class),
                container.a(c.c.f.a.d.p.c_2.class));
    }
}
