/*
 * Component factory for the language identification native wrapper; each create call looks up both
 * dependencies in the given container and returns a new LanguageIdentificationJni.
 */
package app.languageid;

import android.content.Context;

import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentificationJni from the Context and EventLogger looked up in the container.
 */
public final class LanguageIdentificationJniRegistrar implements ComponentFactory {
    /**
     * Holds no state, so this one instance can serve as the factory everywhere.
     */
    public static final ComponentFactory INSTANCE = new LanguageIdentificationJniRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new LanguageIdentificationJni(container.get(Context.class), container.get(EventLogger.class));
    }
}
