package app.translate.model;

import android.content.Context;

import com.google.mlkit.nl.translate.internal.TranslateJni;

/**
 * Loads the translation engine's library once, in the background; translators and the model
 * manager wait for it.
 */
public final class TranslatorInitializer extends com.google.mlkit.common.sdkinternal.model.BackgroundInitializer {
	public final Context context;

	/**
	 * The executor goes to the base class, which runs load on it in the background.
	 */
	public TranslatorInitializer(Context context, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner executor) {
		super(executor);
		this.context = context;
	}

	@Override
	public final void load() {
		// Anything waiting on the initializer's load task waits for this library load to finish.
		TranslateJni.loadLibrary();
	}
}
