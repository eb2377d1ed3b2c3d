package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Ends one caller's load: the pending attempt's failure is passed on, success gives null.
 */
public final class ModelReadyContinuation implements Continuation {
	public final TranslateModelLoader loader;

	public ModelReadyContinuation(TranslateModelLoader loader) {
		this.loader = loader;
	}

	@Override
	public final Object then(Task task) throws Exception {
		// The attempt's exception is rethrown so that every waiting caller sees the same failure.
		// On success, the attempt's result is discarded.
		if (task.getException() != null) {
			throw task.getException();
		}
		return null;
	}
}
