/*
 * Completion listener that turns the Boolean result of a finished task into a model-downloaded log
 * event. It builds a ModelDownloadInfo marked as a base translation model and carrying the
 * downloaded flag. It then wraps that info in a ModelStatusEvent builder and hands the builder to
 * the owner's logger with the REMOTE_MODEL_IS_DOWNLOADED type.
 */
package app.translate.model;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.encoding.proto.LoggedEventType;
import app.encoding.proto.ModelStatusEventBuilder;
import app.encoding.proto.ModelStatusEvent;
import app.encoding.proto.LoggedModelType;
import app.encoding.proto.MlKitEventLogger;
import app.encoding.proto.ModelDownloadInfo;

public final class DownloadedEventLogger implements OnCompleteListener {
	public final TranslatorManager owner;

	public DownloadedEventLogger(TranslatorManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(Task task) {
		// Unboxing assumes the task succeeded with a non-null Boolean. getResult on a failed task
		// throws, and a null result would raise a NullPointerException here.
		boolean downloaded = (Boolean) task.getResult();
		MlKitEventLogger logger = owner.logger;
		ModelStatusEventBuilder eventBuilder = ModelStatusEvent.newBuilder();
		MessageBuilder infoBuilder = ModelDownloadInfo.newBuilder();
		LoggedModelType modelType = LoggedModelType.BASE_TRANSLATE;
		// Every write to a builder's message is preceded by this isBuilt check and copyOnWrite() call; keep the same
		// guard before any setter added.
		if (infoBuilder.isBuilt) {
			infoBuilder.copyOnWrite();
			infoBuilder.isBuilt = false;
		}
		ModelDownloadInfo.setModelType((ModelDownloadInfo) infoBuilder.message, modelType);
		if (infoBuilder.isBuilt) {
			infoBuilder.copyOnWrite();
			infoBuilder.isBuilt = false;
		}
		ModelDownloadInfo.setDownloaded((ModelDownloadInfo) infoBuilder.message, downloaded);
		ModelDownloadInfo info = (ModelDownloadInfo) infoBuilder.build();
		if (eventBuilder.isBuilt) {
			eventBuilder.copyOnWrite();
			eventBuilder.isBuilt = false;
		}
		// The event builder is passed on unbuilt, because buildAndLog takes the builder rather
		// than a finished message.
		ModelStatusEvent.setModelInfo(eventBuilder.message, info);
		logger.buildAndLog(eventBuilder, LoggedEventType.REMOTE_MODEL_IS_DOWNLOADED);
	}
}
