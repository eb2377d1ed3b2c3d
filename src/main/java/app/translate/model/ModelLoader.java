/*
 * Decides whether one language's translation model is on the device and starts its download when
 * it is not. The presence check takes the path from the download manager's file helper and counts
 * English as present without looking at any file. download uses the same check twice: to skip the
 * work up front, and to report the outcome once the download task ends. handleDownloadComplete
 * only logs that check.
 */
package app.translate.model;

import android.app.DownloadManager;
import android.content.Context;

import app.encoding.proto.ModelDownloadResult;
import app.encoding.proto.DirectExecutor;
import app.translate.BaseTranslateModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import mlkit.model.internal.MlKitContext;
import mlkit.model.remote.DownloadConditions;

/**
 * One language's model on the device: whether its file is there, and getting it there.
 */
public final class ModelLoader {
	public final MlKitContext host;
	public final Context context;
	public final com.google.mlkit.common.sdkinternal.model.RemoteModelDownloadManager downloadManager;
	public final BaseTranslateModel model;
	public final ModelFiles fileWriter;
	public final TranslatorLogger logger;
	public final ModelDownloadLogger downloadLogger;
	public final DownloadManager systemDownloads;
	public final com.google.mlkit.common.sdkinternal.model.ModelTaskRunner taskRunner;
	public final com.google.mlkit.common.sdkinternal.ModelLoaderConfig config;
	public final NoopLogger noopLogger;

	public ModelLoader(MlKitContext host, Context context, com.google.mlkit.common.sdkinternal.model.RemoteModelDownloadManager downloadManager, BaseTranslateModel model,
			ModelFiles fileWriter, TranslatorLogger logger, ModelDownloadLogger downloadLogger,
			DownloadManager systemDownloads, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner taskRunner, com.google.mlkit.common.sdkinternal.ModelLoaderConfig config, NoopLogger noopLogger) {
		this.host = host;
		this.context = context;
		this.downloadManager = downloadManager;
		this.model = model;
		this.fileWriter = fileWriter;
		this.logger = logger;
		this.downloadLogger = downloadLogger;
		this.systemDownloads = systemDownloads;
		this.taskRunner = taskRunner;
		this.config = config;
		this.noopLogger = noopLogger;
	}

	/**
	 * English is built in; any other language needs its model file.
	 */
	public final boolean hasModelFile() {
		// The check short-circuits, so "en" never touches the file system. Any other code is
		// looked up at <models dir>/<code>/<code>.model, built by ModelFileHelper; for example,
		// "ko" gives ko/ko.model.
		return "en".equals(this.downloadManager.fileHelper.languageCode) || this.downloadManager.fileHelper.getModelFile().exists();
	}

	/**
	 * Downloads the model unless its file is already there. The result says whether it is there
	 * afterwards.
	 */
	public final Task<ModelDownloadResult> download(DownloadConditions conditions) {
		// A model that is already present gets an already completed task, and no download is
		// started.
		if (hasModelFile()) {
			return Tasks.forResult(new ModelDownloadResult(true));
		}
		// The continuation runs on the direct executor, in the thread that completes the download
		// task. A failed download is rethrown, so the returned task fails with that same
		// exception. A successful one is checked again, so the result reports whether the file
		// exists rather than only that the task succeeded.
		return this.downloadManager.download(conditions).continueWith(DirectExecutor.INSTANCE, task -> {
			if (task.getException() != null) {
				throw task.getException();
			}
			return new ModelDownloadResult(hasModelFile());
		});
	}

	/**
	 * A system download finished: the model is checked again.
	 */
	public final void handleDownloadComplete() {
		// This only logs. It changes no state and does not return the check's result.
		TranslateModelLoader.LOGGER.d("ModelLoader", "Download complete, model file present: " + hasModelFile());
	}
}
