/*
 * Continuation that ignores the previous task's outcome and starts loading the given model. It
 * returns the load task of the owner's loader for that model, caching a newly created loader, with
 * the stored download conditions.
 */
package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import mlkit.model.remote.DownloadConditions;
import app.translate.BaseTranslateModel;

public final class ModelLoadTask implements Continuation {
	public final TranslatorManager owner;
	public final BaseTranslateModel model;
	public final DownloadConditions options;

	public ModelLoadTask(TranslatorManager owner, BaseTranslateModel model, DownloadConditions options) {
		this.owner = owner;
		this.model = model;
		this.options = options;
	}

	@Override
	public final Object then(Task task) {
		return owner.loaderRegistry.getOrCreateLoader(model, true).load(options);
	}
}
