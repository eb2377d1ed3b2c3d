package app.translate.model;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import mlkit.model.remote.DownloadConditions;

/**
 * Once the backoff wait is over, gets the loader's model onto the device.
 */
public final class DownloadModelContinuation implements Continuation {
	public final TranslateModelLoader loader;
	public final DownloadConditions options;

	public DownloadModelContinuation(TranslateModelLoader loader, DownloadConditions options) {
		this.loader = loader;
		this.options = options;
	}

	@Override
	public final Object then(Task task) {
		// The earlier task is not read; whatever download returns becomes this step's result.
		return this.loader.modelLoader.download(this.options);
	}
}
