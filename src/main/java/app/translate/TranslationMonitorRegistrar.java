package app.translate;

import app.translate.model.ModelFiles;
import app.translate.model.ModelStore;
import app.translate.model.TranslationMonitor;

import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslationMonitorRegistrar implements r {
    public static final r INSTANCE = new TranslationMonitorRegistrar();

    @Override
    public final Object a(p container) {
        // Builds TranslationMonitor from ModelFiles, c.c.f.a.d.p.c_2 and ModelStore, in that
        // order.
        return new TranslationMonitor(
                container.a(ModelFiles.class),
                container.a(c.c.f.a.d.p.c_2.class),
                container.a(ModelStore.class));
    }
}
