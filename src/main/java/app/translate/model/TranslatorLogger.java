package app.translate.model;

import app.encoding.proto.ce;
import app.encoding.proto.f9;
import app.encoding.proto.kd;
import app.encoding.proto.nd;
import app.encoding.proto.tn;
import app.encoding.proto.u9;

/**
 * Logs translator events for one language pair.
 */
public final class TranslatorLogger {
	public final tn logger;
	public final ce languages;

	public TranslatorLogger(tn logger, ce languages) {
		this.logger = logger;
		this.languages = languages;
	}

	/**
	 * Starts a translate event record with the pair and the given statistics.
	 */
	public final kd startRecord(u9 stats) {
		kd record = nd.k();
		nd.p(record.l, this.languages);
		nd.q(record.l, stats);
		return record;
	}

	public final void log(kd record, f9 type) {
		this.logger.b(record.h(), type);
	}
}
