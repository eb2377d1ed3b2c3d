package app.languageid;

import c.c.b.b.h.i.x0;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentifierImpl.a_2 from the container's x0, LanguageIdentificationJni and
 * com.google.mlkit.common.sdkinternal.ExecutorSelector, in that order.
 */
public final class LanguageIdentifierRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new LanguageIdentifierRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new LanguageIdentifierImpl.a_2(container.get(x0.class), container.get(LanguageIdentificationJni.class), container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
    }
}
