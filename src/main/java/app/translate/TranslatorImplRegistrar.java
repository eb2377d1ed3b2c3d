package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderRegistry;
import app.translate.model.ModelStore;
import app.translate.model.TranslationMonitor;
import app.translate.model.TranslatorInitializer;

import c.c.d.n.p;
import c.c.d.n.r;

import com.google.mlkit.nl.translate.TranslatorImpl;

public final class TranslatorImplRegistrar implements r {
    public static final r INSTANCE = new TranslatorImplRegistrar();

    @Override
    public final Object a(p container) {
        // ModelLoaderRegistry comes from container.c and the six others from container.a. The
        // argument order is fixed by TranslatorImpl.a_2.
        return new TranslatorImpl.a_2(
                container.c(ModelLoaderRegistry.class),
                container.a(TranslationMonitor.class),
                container.a(ModelStore.class),
                container.a(ModelFiles.class),
                container.a(c.c.f.a.d.d_2.class),
                container.a(TranslatorInitializer.class),
                container.a(c.c.f.a.d.b_2.a_2.class));
    }
}
