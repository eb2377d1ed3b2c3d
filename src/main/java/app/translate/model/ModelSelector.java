/*
 * Continuation that takes a list of Boolean flags from the previous task and returns the set of
 * models whose flag at the same index is true.
 */
package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.translate.BaseTranslateModel;

import java.util.HashSet;
import java.util.List;

public final class ModelSelector implements Continuation {
	public final List models;

	public ModelSelector(List models) {
		this.models = models;
	}

	@Override
	public final Object then(Task task) {
		List statuses = (List)task.getResult();
		HashSet set = new HashSet<>();

		// Models are matched to flags by position, so the models list must be at least as long as
		// the flag list.
		for(int i = 0; i < statuses.size(); ++i) {
			boolean status = (Boolean)statuses.get(i);
			if (status) {
				set.add((BaseTranslateModel) models.get(i));
			}
		}

		return set;
	}
}
