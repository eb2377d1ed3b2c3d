package app.translate;

import android.content.Context;

import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderFactory;
import app.translate.model.ModelStore;

import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslationClientRegistrar implements r {
    public static final r INSTANCE = new TranslationClientRegistrar();

    @Override
    public final Object a(p container) {
        // Builds ModelLoaderFactory from six container lookups in this fixed order.
        return new ModelLoaderFactory(
                container.a(c.c.f.a.d.i.class),
                container.a(Context.class),
                container.a(ModelStore.class),
                container.a(ModelFiles.class),
                container.a(c.c.f.a.d.p.c_2.class),
                container.a(c.c.f.a.d.n.class));
    }
}
