package app.languageid;

import c.c.b.b.h.i.x0;
import c.c.d.n.p;
import c.c.d.n.r;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentifierImpl.a_2 from the container's x0, LanguageIdentificationJni and
 * c.c.f.a.d.d_2, in that order.
 */
public final class LanguageIdentifierRegistrar implements r {
    public static final r INSTANCE = new LanguageIdentifierRegistrar();

    @Override
    public final Object a(p container) {
        return new LanguageIdentifierImpl.a_2(container.a(x0.class), container.a(LanguageIdentificationJni.class), container.a(c.c.f.a.d.d_2.class));
    }
}
