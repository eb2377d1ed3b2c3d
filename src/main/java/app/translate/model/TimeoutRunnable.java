package app.translate.model;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * TranslateModelLoader.load posts this after the backoff delay. Running it calls trySetResult(null)
 * on the stored source.
 */
public final class TimeoutRunnable implements Runnable {
	public final TaskCompletionSource source;

	public TimeoutRunnable(TaskCompletionSource completion) {
		this.source = completion;
	}

	@Override
	public final void run() {
		source.trySetResult(null);
	}
}
