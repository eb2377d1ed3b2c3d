package app.translate.model;

import android.app.DownloadManager;
import android.content.Context;

import app.encoding.proto.be;
import app.encoding.proto.ce;
import app.translate.BaseTranslateModel;
import c.c.f.a.d.n;
import mlkit.model.internal.MlKitContext;

public final class ModelLoaderFactory {
	public final Context context;
	public final ModelStore settings;
	public final ModelFiles fileWriter;
	public final c.c.f.a.d.p.c_2 taskRunner;
	public final n config;
	public final MlKitContext host;

	public ModelLoaderFactory(MlKitContext host, Context context, ModelStore settings, ModelFiles fileWriter, c.c.f.a.d.p.c_2 taskRunner, n config) {
		this.host = host;
		this.context = context;
		this.settings = settings;
		this.fileWriter = fileWriter;
		this.taskRunner = taskRunner;
		this.config = config;
	}

	/**
	 * Builds a new ModelLoader on every call. The registry decides whether it is kept.
	 */
	public final ModelLoader createLoader(BaseTranslateModel model) {
		// The pair needs an underscore: "en_fr" gives "en" and "fr". Without one, languages[1]
		// throws. Any parts beyond two are ignored.
		String[] languages = model.getBackendModelName().split("_");
		be configBuilder = ce.j();
		configBuilder.m(languages[0]);
		configBuilder.n(languages[1]);
		ce config = configBuilder.h();
		TranslatorLogger logger = new TranslatorLogger(settings.logger, config);

		// Each loader gets its own TranslatorLogger for this pair.
		return new ModelLoader(this.host,
		this.context,
			new c.c.f.a.d.p.g_2(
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
