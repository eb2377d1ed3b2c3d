package app.translate.model;

import app.encoding.proto.ModelStorage;

import java.io.File;

import mlkit.model.internal.MlKitContext;

/**
 * Where one language's translation model lives: a folder per language code in the model storage.
 */
public final class ModelFileHelper {
	public final MlKitContext host;
	public final String languageCode;

	public ModelFileHelper(MlKitContext host, String languageCode) {
		this.host = host;
		this.languageCode = languageCode;
	}

	/**
	 * The path is the models dir, then the code, then the code plus ".model", so "ko" gives
	 * <models>/ko/ko.model. Nothing here checks whether the file exists.
	 */
	public File getModelFile() {
		File root = this.host.get(ModelStorage.class).getModelsDir();
		return new File(new File(root, this.languageCode), this.languageCode + ".model");
	}
}
