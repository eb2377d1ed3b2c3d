/*
 * Builds a ModelLoader for one translation model from a shared context, settings, file writer,
 * task runner and config. The backend model name is split into a source and a target language to
 * form a language-pair message. That message feeds a TranslatorLogger, which the loader uses
 * directly and also through a ModelDownloadLogger. The loader also receives a remote download
 * manager, whose file helper is keyed by the model's language code, and the system
 * DownloadManager.
 */
package app.translate.model;

import android.app.DownloadManager;
import android.content.Context;

import app.encoding.proto.LanguagePairMessageBuilder;
import app.encoding.proto.LanguagePairMessage;
import app.translate.BaseTranslateModel;
import com.google.mlkit.common.sdkinternal.ModelLoaderConfig;
import mlkit.model.internal.MlKitContext;

public final class ModelLoaderFactory {
	public final Context context;
	public final ModelStore settings;
	public final ModelFiles fileWriter;
	public final com.google.mlkit.common.sdkinternal.model.ModelTaskRunner taskRunner;
	public final ModelLoaderConfig config;
	public final MlKitContext host;

	public ModelLoaderFactory(MlKitContext host, Context context, ModelStore settings, ModelFiles fileWriter, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner taskRunner, ModelLoaderConfig config) {
		this.host = host;
		this.context = context;
		this.settings = settings;
		this.fileWriter = fileWriter;
		this.taskRunner = taskRunner;
		this.config = config;
	}

	public final ModelLoader createLoader(BaseTranslateModel model) {
		// The name must contain an underscore: with none, the array has a single element and
		// languages[1] throws ArrayIndexOutOfBoundsException. Example: "en_de" gives source "en"
		// and target "de". Any part after the second one is ignored.
		String[] languages = model.getBackendModelName().split("_");
		LanguagePairMessageBuilder configBuilder = LanguagePairMessage.newBuilder();
		configBuilder.setSourceLanguage(languages[0]);
		configBuilder.setTargetLanguage(languages[1]);
		LanguagePairMessage config = configBuilder.build();
		TranslatorLogger logger = new TranslatorLogger(settings.logger, config);

		// Each loader gets its own TranslatorLogger for this pair.
		return new ModelLoader(this.host,
		this.context,
			new com.google.mlkit.common.sdkinternal.model.RemoteModelDownloadManager(
			this.host,
				model,
				null,
			this.taskRunner,
				new ModelFileHelper(this.host, TranslateLanguages.toLanguageCode(model.languageTag))),
				model,
				this.fileWriter,
			logger,
				new ModelDownloadLogger(logger),
				(DownloadManager)this.context.getSystemService(Context.DOWNLOAD_SERVICE),
		this.taskRunner,
		this.config,
		new NoopLogger());
	}
}
