/*
 * Component factory that wires the language identifier's Factory to its logging, native and
 * executor dependencies; each create call makes a new LanguageIdentifierImpl.Factory from whatever
 * the container returns for those three types.
 */
package app.languageid;

import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

/**
 * Builds LanguageIdentifierImpl.Factory from the container's EventLogger, LanguageIdentificationJni and
 * com.google.mlkit.common.sdkinternal.ExecutorSelector, in that order.
 */
public final class LanguageIdentifierRegistrar implements ComponentFactory {
    /**
     * Stateless shared instance; create reads only its container argument.
     */
    public static final ComponentFactory INSTANCE = new LanguageIdentifierRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new LanguageIdentifierImpl.Factory(container.get(EventLogger.class), container.get(LanguageIdentificationJni.class), container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
    }
}
