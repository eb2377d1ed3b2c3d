/*
 * Wraps a ModelLoader so that one download task is in flight at a time, delayed by a shared
 * backoff. The first load call posts a delayed trigger, chains a download continuation and a
 * ModelDownloadHandler onto it, and stores the result as loadTask. Later calls reuse that task
 * until the handler clears it. Each call returns the shared task with a ModelReadyContinuation
 * added. verifyModelFile throws when no model file exists.
 */
package app.translate.model;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import mlkit.model.MlKitException;
import mlkit.model.remote.DownloadConditions;
import app.encoding.proto.DirectExecutor;

public final class TranslateModelLoader {
	public static final GmsLogger LOGGER = new GmsLogger("TranslateModelLoader", "");
	public final ModelLoader modelLoader;
	public final BackoffState backoff;
	public Task<Void> loadTask;
	public CancellationTokenSource cancellation;

	public TranslateModelLoader(ModelLoader modelLoader, BackoffState backoff) {
		this.modelLoader = modelLoader;
		this.backoff = backoff;
	}

	public final void verifyModelFile() throws MlKitException {
		if (!this.modelLoader.hasModelFile()) {
			LOGGER.d("TranslateModelLoader", "No existing model file");
			throw new MlKitException("No existing model file", 13);
		}
	}

	public final Task<Void> load(DownloadConditions options) {
		DirectExecutor executor = DirectExecutor.INSTANCE;
		// This throws unless it is called on that handler's thread, which keeps the check and
		// assignment of loadTask on a single thread.
		Preconditions.checkHandlerThread(com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().handler);
		if (this.loadTask == null) {
			LOGGER.d("TranslateModelLoader", "Initial loading, check for model updates.");
			this.cancellation = new CancellationTokenSource();
			TaskCompletionSource timeoutSource = new TaskCompletionSource<>(this.cancellation.getToken());
			double delay = this.backoff.delaySeconds;
			// Start the download check after the current backoff delay
			com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().handler.postDelayed(new TimeoutRunnable(timeoutSource), (long)(delay * 1000.0));
			this.loadTask = timeoutSource.getTask().continueWithTask(executor, new DownloadModelContinuation(this, options)).continueWith(executor, new ModelDownloadHandler(this));
		}

		return this.loadTask.continueWith(executor, new ModelReadyContinuation(this));
	}
}
