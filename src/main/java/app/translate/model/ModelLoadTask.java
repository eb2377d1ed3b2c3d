package app.translate.model;

import app.translate.BaseTranslateModel;

public final class ModelLoadTask implements c.c.b.b.n.b_2 {
	public final TranslatorManager owner;
	public final BaseTranslateModel model;
	public final c.c.f.a.c.b_2 options;

	public ModelLoadTask(TranslatorManager owner, BaseTranslateModel model, c.c.f.a.c.b_2 options) {
		this.owner = owner;
		this.model = model;
		this.options = options;
	}

	/**
	 * Passing true caches the loader, so later loads of this model reuse its single pending
	 * loadTask.
	 */
	@Override
	public final Object a(c.c.b.b.n.j task) {
		TranslatorManager owner = this.owner;
		BaseTranslateModel model = this.model;
		c.c.f.a.c.b_2 options = this.options;
		return owner.loaderRegistry.getOrCreateLoader(model, true).load(options);
	}
}
