package app.translate.model;

/**
 * The translation model of a language is not on the device. k is the engine's error code.
 */
public final class ModelNotDownloadedException extends Exception {
	public final int k;

	public ModelNotDownloadedException(String message, int code) {
		super(message);
		this.k = code;
	}
}
