package app.translate.model;

import app.translate.BaseTranslateModel;

import java.util.HashSet;
import java.util.List;

public final class ModelSelector implements c.c.b.b.n.b_2 {
	public final List models;

	public ModelSelector(List models) {
		this.models = models;
	}

	/**
	 * Returns the models whose status at the same index is true. Statuses must not outnumber
	 * models, or get(i) throws.
	 */
	@Override
	public final Object a(c.c.b.b.n.j task) {
		List models = this.models;
		List statuses = (List)task.l();
		HashSet set = new HashSet<>();

		for(int i = 0; i < statuses.size(); ++i) {
			boolean status = (Boolean)statuses.get(i);
			if (status) {
				set.add((BaseTranslateModel) models.get(i));
			}
		}

		return set;
	}
}
