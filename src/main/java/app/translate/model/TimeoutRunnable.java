package app.translate.model;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * TranslateModelLoader.load posts this after the backoff delay. Running it calls b(null) on the
 * stored source.
 */
public final class TimeoutRunnable implements Runnable {
	public final TaskCompletionSource source;

	public TimeoutRunnable(TaskCompletionSource completion) {
		this.source = completion;
	}

	@Override
	public final void run() {
		TaskCompletionSource completion = this.source;
		GmsLogger logger = TranslateModelLoader.LOGGER;
		completion.trySetResult(null);
	}
}
