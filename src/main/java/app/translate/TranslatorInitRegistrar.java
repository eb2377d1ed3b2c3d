package app.translate;

import android.content.Context;

import app.translate.model.TranslatorInitializer;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslatorInitRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorInitRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        c.c.f.a.d.p.b_2 translatorInit = new TranslatorInitializer(
                container.get(Context.class),
                container.get(c.c.f.a.d.p.c_2.class));
        // Work j is submitted on the initializer's own executor d before the instance is returned.
        translatorInit.d.execute(new c.c.f.a.d.p.j(translatorInit));
        return translatorInit;
    }
}
