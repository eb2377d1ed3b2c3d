package app.translate.model;

/**
 * Backoff time state held by downloader.
 */
public final class BackoffState {
	/**
	 * Shared by every loader from one registry. 0.0 means no wait.
	 */
	public double delaySeconds = 0.0;
}
