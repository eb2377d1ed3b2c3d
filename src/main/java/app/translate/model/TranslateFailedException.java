package app.translate.model;

/**
 * The engine could not translate a text. k is the engine's error code.
 */
public final class TranslateFailedException extends Exception {
	public final int k;

	public TranslateFailedException(String message, int code) {
		super(message);
		this.k = code;
	}
}
