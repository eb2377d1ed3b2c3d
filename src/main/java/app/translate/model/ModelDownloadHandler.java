package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import mlkit.model.MlKitException;
import app.encoding.proto.ModelDownloadResult;

/**
 * Runs when a download attempt finishes. It always either throws or returns null after the model
 * file check.
 */
public final class ModelDownloadHandler implements Continuation {
	public final TranslateModelLoader loader;

	public ModelDownloadHandler(TranslateModelLoader loader) {
		this.loader = loader;
	}

	/**
	 * Handles the completed download task: on failure the backoff delay grows and an exception is
	 * thrown, otherwise the backoff is reset and the downloaded model file is verified.
	 * @param task The completed download task.
	 * @return Always null.
	 */
	@Override
	public final Object then(Task task) throws MlKitException {
		// Clearing this first lets the next load() call start a new attempt, whether this one
		// succeeds or fails.
		this.loader.loadTask = null;
		Exception e = task.getException();
		if (e != null) {
			// Example: 0 becomes 1.0 and 10 becomes 20. The value is capped at 60, then random
			// jitter makes it fall in [d, 2d), so always under 120.
			this.loader.backoff.delaySeconds = Math.max(this.loader.backoff.delaySeconds, 0.5) * 2.0;
			if (this.loader.backoff.delaySeconds > 60.0) {
				this.loader.backoff.delaySeconds = 60.0;
			}

			this.loader.backoff.delaySeconds = Math.random() * this.loader.backoff.delaySeconds + this.loader.backoff.delaySeconds;
		}
		// A false result also throws, but leaves the delay unchanged.
		if (e == null && ((ModelDownloadResult)task.getResult()).isModelPresent()) {
			this.loader.backoff.delaySeconds = 0.0;
			// The delay is reset before the check, so a missing file still leaves the next attempt
			// without a wait.
			this.loader.verifyModelFile();
			return null;
		}
		throw new MlKitException("Model not downloaded.", 13, e);
	}
}
