package app.translate.model;

import app.translate.BaseTranslateModel;

public final class ModelStatusTask implements c.c.b.b.n.b_2 {
	public final TranslatorManager owner;
	public final BaseTranslateModel model;

	public ModelStatusTask(TranslatorManager owner, BaseTranslateModel model) {
		this.owner = owner;
		this.model = model;
	}

	/**
	 * Returns whether the model file exists. Passing false keeps status checks from caching
	 * loaders.
	 */
	@Override
	public final Object a(c.c.b.b.n.j task) {
		TranslatorManager owner = this.owner;
		BaseTranslateModel model = this.model;
		return owner.loaderRegistry.getOrCreateLoader(model, false).model.hasModelFile();
	}
}
