/*
 * Builds and sends translate event records tagged with one fixed language pair. A caller first
 * gets a builder from startRecord, may add more to it, and then hands it to log. log builds the
 * message and passes it, with its event type, to the shared event logger.
 */
package app.translate.model;

import app.encoding.proto.LanguagePairMessage;
import app.encoding.proto.LoggedEventType;
import app.encoding.proto.TranslateEventBuilder;
import app.encoding.proto.TranslateEvent;
import app.encoding.proto.MlKitEventLogger;
import app.encoding.proto.TranslateStats;

/**
 * Logs translator events for one language pair.
 */
public final class TranslatorLogger {
	public final MlKitEventLogger logger;
	public final LanguagePairMessage languages;

	public TranslatorLogger(MlKitEventLogger logger, LanguagePairMessage languages) {
		this.logger = logger;
		this.languages = languages;
	}

	/**
	 * Starts a translate event record with the pair and the given statistics.
	 */
	public final TranslateEventBuilder startRecord(TranslateStats stats) {
		// The pair and the stats are written on the builder's message before the builder is
		// returned, so they are in place before any caller additions.
		TranslateEventBuilder record = TranslateEvent.newBuilder();
		TranslateEvent.setLanguages(record.message, this.languages);
		TranslateEvent.setStats(record.message, stats);
		return record;
	}

	public final void log(TranslateEventBuilder record, LoggedEventType type) {
		this.logger.log(record.build(), type);
	}
}
