package app.translate;

import app.translate.model.TranslatorManager;

import c.c.d.n.p;
import c.c.d.n.r;

public final class BaseTranslateModelRegistrar implements r {
    public static final r INSTANCE = new BaseTranslateModelRegistrar();

    @Override
    public final Object a(p container) {
        // TranslatorManager is looked up with container.c rather than container.a.
        return new c.c.f.a.c.d_2.a_2(
                BaseTranslateModel.class,
                container.c(TranslatorManager.class));
    }
}
