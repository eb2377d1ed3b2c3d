package app.translate.model;

import app.encoding.proto.tn;

/**
 * Holds the logger the translate parts share.
 */
public final class ModelStore {
	public final tn logger;

	public ModelStore(tn logger) {
		this.logger = logger;
	}
}
