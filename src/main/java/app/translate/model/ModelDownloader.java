package app.translate.model;

import app.encoding.proto.qp;

/**
 * Keeps the model storage the downloads go to.
 */
public final class ModelDownloader {
	public final qp storage;

	public ModelDownloader(qp storage) {
		this.storage = storage;
	}
}
