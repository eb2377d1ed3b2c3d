package app.translate.model;

/**
 * The translation model of a language is not on the device. errorCode is the engine's error code.
 */
public final class ModelNotDownloadedException extends Exception {
	public final int errorCode;

	/**
	 * The code is stored unchanged as errorCode, and the message goes to Exception.
	 */
	public ModelNotDownloadedException(String message, int code) {
		super(message);
		this.errorCode = code;
	}
}
