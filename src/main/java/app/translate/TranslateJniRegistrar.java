package app.translate;

import app.translate.model.ModelDownloader;

import app.encoding.proto.qp;
import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslateJniRegistrar implements r {
    public static final r INSTANCE = new TranslateJniRegistrar();

    @Override
    public final Object a(p container) {
        // Returns a ModelDownloader built from the container's qp.
        return new ModelDownloader(
                container.a(qp.class));
    }
}
