/*
 * Maps model names to TranslateModelLoader instances so that callers reuse one loader per model,
 * and every loader it creates shares the same BackoffState. Each lookup and insert happens under a
 * lock on the map.
 */
package app.translate.model;

import app.translate.BaseTranslateModel;

import java.util.HashMap;
import java.util.Map;

public final class ModelLoaderRegistry {
	public final BackoffState backoff;
	public final ModelLoaderFactory factory;
	public final Map<String, TranslateModelLoader> loaders = new HashMap<>();

	public ModelLoaderRegistry(BackoffState backoff, ModelLoaderFactory factory) {
		this.backoff = backoff;
		this.factory = factory;
	}

	public final TranslateModelLoader getOrCreateLoader(BaseTranslateModel translateModel, boolean cacheLoader) {
		String modelName = BaseTranslateModel.getModelName(TranslateLanguages.toLanguageCode(translateModel.languageTag));

		synchronized(this.loaders) {
			if (this.loaders.containsKey(modelName)) {
				return this.loaders.get(modelName);
			} else {
				ModelLoader modelLoader = this.factory.createLoader(translateModel);
				TranslateModelLoader loader = new TranslateModelLoader(modelLoader, this.backoff);
				// An uncached loader is built fresh on each call and never enters the map, so a
				// later lookup creates another one.
				if (cacheLoader) {
					this.loaders.put(modelName, loader);
				}

				return loader;
			}
		}
	}
}
