package app.translate;

import android.content.Context;

import app.translate.model.TranslatorInitializer;

import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslatorInitRegistrar implements r {
    public static final r INSTANCE = new TranslatorInitRegistrar();

    @Override
    public final Object a(p container) {
        c.c.f.a.d.p.b_2 translatorInit = new TranslatorInitializer(
                container.a(Context.class),
                container.a(c.c.f.a.d.p.c_2.class));
        // Work j is submitted on the initializer's own executor d before the instance is returned.
        translatorInit.d.execute(new c.c.f.a.d.p.j(translatorInit));
        return translatorInit;
    }
}
