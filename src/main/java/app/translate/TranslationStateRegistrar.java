/*
 * Component factory that returns a fresh BackoffState on each create call without using the
 * container; ModelManagerRegistrar takes this BackoffState.
 */
package app.translate;

import app.translate.model.BackoffState;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslationStateRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslationStateRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new BackoffState();
    }
}
