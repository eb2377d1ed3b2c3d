/*
 * Builds the native translation engine object for a language pair. The pair's source and target
 * language go straight to the engine's constructor.
 */
package app.translate.model;

import app.translate.LanguagePair;

import com.google.mlkit.nl.translate.internal.TranslateJni;

/**
 * Makes the engine instance for a translator's language pair.
 */
public final class TranslationMonitor {
	public final ModelFiles files;
	public final com.google.mlkit.common.sdkinternal.model.ModelTaskRunner executor;
	public final ModelStore settings;

	public TranslationMonitor(ModelFiles files, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner executor, ModelStore settings) {
		this.files = files;
		this.executor = executor;
		this.settings = settings;
	}

	/**
	 * No model or file check happens here. The engine gets the pair's languages exactly as they
	 * are.
	 */
	public final TranslateJni create(LanguagePair pair) {
		return new TranslateJni(pair.sourceLanguage, pair.targetLanguage);
	}
}
