package app.languageid;

import android.content.Context;

import c.c.b.b.h.i.x0;
import c.c.d.n.p;
import c.c.d.n.r;

import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentificationJni from the Context and x0 looked up in the container.
 */
public final class LanguageIdentificationJniRegistrar implements r {
    public static final r INSTANCE = new LanguageIdentificationJniRegistrar();

    @Override
    public final Object a(p container) {
        return new LanguageIdentificationJni(container.a(Context.class), container.a(x0.class));
    }
}
