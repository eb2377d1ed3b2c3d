package app.translate.model;

import android.content.Context;

import com.google.mlkit.nl.translate.internal.TranslateJni;

/**
 * Loads the translation engine's library once, in the background; translators and the model
 * manager wait for it.
 */
public final class TranslatorInitializer extends c.c.f.a.d.p.b_2 {
	public final Context context;

	public TranslatorInitializer(Context context, c.c.f.a.d.p.c_2 executor) {
		super(executor);
		this.context = context;
	}

	@Override
	public final void a() {
		TranslateJni.loadLibrary();
	}
}
