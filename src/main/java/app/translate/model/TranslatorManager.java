/*
 * Implements the remote model handler for translate models. Each request first waits on the
 * initializer's library load task and then continues on the worker thread. A download runs through
 * ModelLoadTask for the given model. The downloaded-model query builds one model per offered
 * language tag, checks each one with ModelStatusTask, and lets ModelSelector choose from that list
 * once all checks succeed.
 */
package app.translate.model;

import app.encoding.proto.MlKitEventLogger;
import app.translate.BaseTranslateModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mlkit.model.internal.download.RemoteModelHandler;
import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModel;

/**
 * The model manager for translate models: downloads one, and tells which are on the device. Both
 * wait for the translator's initializer and run on the model loading thread.
 */
public final class TranslatorManager implements RemoteModelHandler {
	public final MlKitEventLogger logger;
	public final ModelLoaderRegistry loaderRegistry;
	public final TranslatorInitializer initializer;

	public TranslatorManager(MlKitEventLogger logger, ModelLoaderRegistry loaderRegistry, TranslatorInitializer initializer) {
		this.logger = logger;
		this.loaderRegistry = loaderRegistry;
		this.initializer = initializer;
	}

	@Override
	public final Task<Void> downloadModel(RemoteModel model, DownloadConditions conditions) {
		// The cast assumes every model passed in is a BaseTranslateModel. Any other RemoteModel
		// throws ClassCastException before a task is made.
		return this.initializer.getLoadTask().continueWithTask(com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE,
				new ModelLoadTask(this, (BaseTranslateModel) model, conditions));
	}

	@Override
	public final Task<Set<BaseTranslateModel>> getDownloadedModels() {
		List<BaseTranslateModel> models = new ArrayList<>();
		List<Task<Boolean>> statuses = new ArrayList<>();
		for (String language : TranslateLanguages.LANGUAGE_TAGS) {
			BaseTranslateModel model = new BaseTranslateModel(language);
			models.add(model);
			statuses.add(this.initializer.getLoadTask().continueWith(com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE, new ModelStatusTask(this, model)));
		}
		// whenAllSuccess keeps the order of statuses, which matches the models list index by
		// index. If any single check fails, the combined task fails.
		return Tasks.whenAllSuccess(statuses).continueWith(com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE, new ModelSelector(models));
	}
}
