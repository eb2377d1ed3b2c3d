package app.translate.model;

import app.encoding.proto.ModelStorage;

/**
 * Keeps the model storage the downloads go to.
 */
public final class ModelDownloader {
	/**
	 * The storage is set once here and cannot be replaced later; callers read the public field
	 * directly.
	 */
	public final ModelStorage storage;

	public ModelDownloader(ModelStorage storage) {
		this.storage = storage;
	}
}
