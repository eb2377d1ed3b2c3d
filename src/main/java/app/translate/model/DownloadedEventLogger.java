package app.translate.model;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.encoding.proto.f9;
import app.encoding.proto.m9;
import app.encoding.proto.n9;
import app.encoding.proto.na;
import app.encoding.proto.tn;
import app.encoding.proto.z9;

public final class DownloadedEventLogger implements OnCompleteListener {
	public final TranslatorManager owner;

	public DownloadedEventLogger(TranslatorManager owner) {
		this.owner = owner;
	}

	/**
	 * Logs a REMOTE_MODEL_IS_DOWNLOADED event of type BASE_TRANSLATE with the task's Boolean. A
	 * null result throws on unboxing.
	 */
	@Override
	public final void onComplete(Task task) {
		boolean downloaded = (Boolean) task.getResult();
		tn logger = owner.logger;
		m9 eventBuilder = n9.k();
		c.c.b.b.h.j.t infoBuilder = z9.j();
		na modelType = na.BASE_TRANSLATE;
		// Every write to a builder's l is preceded by this m check and f() call; keep the same
		// guard before any setter added.
		if (infoBuilder.m) {
			infoBuilder.f();
			infoBuilder.m = false;
		}
		z9.l((z9) infoBuilder.l, modelType);
		if (infoBuilder.m) {
			infoBuilder.f();
			infoBuilder.m = false;
		}
		z9.m((z9) infoBuilder.l, downloaded);
		z9 info = (z9) infoBuilder.h();
		if (eventBuilder.m) {
			eventBuilder.f();
			eventBuilder.m = false;
		}
		n9.v(eventBuilder.l, info);
		logger.a(eventBuilder, f9.REMOTE_MODEL_IS_DOWNLOADED);
	}
}
