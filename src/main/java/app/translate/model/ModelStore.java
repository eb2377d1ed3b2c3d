package app.translate.model;

import app.encoding.proto.MlKitEventLogger;

/**
 * Holds the logger the translate parts share.
 */
public final class ModelStore {
	public final MlKitEventLogger logger;

	/**
	 * The logger is set once here and is final, so every holder of this store shares the same
	 * logger.
	 */
	public ModelStore(MlKitEventLogger logger) {
		this.logger = logger;
	}
}
