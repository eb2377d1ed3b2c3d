/*
 * Broadcast receiver that, for any intent it receives, posts work to the ML Kit task executor's
 * handler so that its ModelLoader handles the finished download on that thread.
 */
package app.translate.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
	public final ModelLoader loader;

	public DownloadCompleteReceiver(ModelLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().handler.post(() -> {
			this.loader.handleDownloadComplete();
		});
	}
}
