package app.translate.model;

/**
 * Logs a model's download events through the loader's TranslatorLogger.
 */
public final class ModelDownloadLogger {
	public final TranslatorLogger logger;

	/**
	 * Holds the logger it was given; all logging goes through it.
	 */
	public ModelDownloadLogger(TranslatorLogger logger) {
		this.logger = logger;
	}
}
