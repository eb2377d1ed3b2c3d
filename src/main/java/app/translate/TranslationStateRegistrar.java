package app.translate;

import app.translate.model.BackoffState;

import c.c.d.n.p;
import c.c.d.n.r;

public final class TranslationStateRegistrar implements r {
    public static final r INSTANCE = new TranslationStateRegistrar();

    @Override
    public final Object a(p container) {
        // Needs nothing from the container; every call makes a new BackoffState.
        return new BackoffState();
    }
}
