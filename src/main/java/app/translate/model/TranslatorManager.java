package app.translate.model;

import app.encoding.proto.tn;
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
	public final tn logger;
	public final ModelLoaderRegistry loaderRegistry;
	public final TranslatorInitializer initializer;

	public TranslatorManager(tn logger, ModelLoaderRegistry loaderRegistry, TranslatorInitializer initializer) {
		this.logger = logger;
		this.loaderRegistry = loaderRegistry;
		this.initializer = initializer;
	}

	@Override
	public final Task<Void> downloadModel(RemoteModel model, DownloadConditions conditions) {
		return this.initializer.b().continueWithTask(c.c.f.a.d.v.INSTANCE,
				new ModelLoadTask(this, (BaseTranslateModel) model, conditions));
	}

	@Override
	public final Task<Set<BaseTranslateModel>> getDownloadedModels() {
		List<BaseTranslateModel> models = new ArrayList<>();
		List<Task<Boolean>> statuses = new ArrayList<>();
		for (String language : TranslateLanguages.LANGUAGE_TAGS) {
			BaseTranslateModel model = new BaseTranslateModel(language);
			models.add(model);
			statuses.add(this.initializer.b().continueWith(c.c.f.a.d.v.INSTANCE, new ModelStatusTask(this, model)));
		}
		return Tasks.whenAllSuccess(statuses).continueWith(c.c.f.a.d.v.INSTANCE, new ModelSelector(models));
	}
}
