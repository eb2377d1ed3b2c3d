/*
 * Continuation that ignores the previous task and reports whether the given model's file exists.
 * It fetches a loader from the owner's registry without caching one that has to be newly created.
 */
package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.translate.BaseTranslateModel;

public final class ModelStatusTask implements Continuation {
	public final TranslatorManager owner;
	public final BaseTranslateModel model;

	public ModelStatusTask(TranslatorManager owner, BaseTranslateModel model) {
		this.owner = owner;
		this.model = model;
	}

	@Override
	public final Object then(Task task) {
		return owner.loaderRegistry.getOrCreateLoader(model, false).modelLoader.hasModelFile();
	}
}
