package app.languageid;

import android.content.Context;

import c.c.b.b.h.i.x0;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentificationJni from the Context and x0 looked up in the container.
 */
public final class LanguageIdentificationJniRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new LanguageIdentificationJniRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new LanguageIdentificationJni(container.get(Context.class), container.get(x0.class));
    }
}
