package app.translate.model;

/**
 * The engine could not translate a text. errorCode is the engine's error code.
 */
public final class TranslateFailedException extends Exception {
	public final int errorCode;

	/**
	 * The code is stored unchanged as errorCode, and the message goes to Exception.
	 */
	public TranslateFailedException(String message, int code) {
		super(message);
		this.errorCode = code;
	}
}
