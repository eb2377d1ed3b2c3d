/*
 * Logs one translate call once its task ends. onComplete measures the time since startTime and
 * puts it in a TranslateStats message together with the cached flag and a success or unknown error
 * code. It then opens an event record for those stats through the translator's logger, adds input
 * and output lengths and, for known failure causes, their error codes, and logs the record as an
 * on-device translate event.
 */
package app.translate;

import android.os.SystemClock;

import app.translate.model.ModelNotDownloadedException;
import app.translate.model.TranslateFailedException;
import app.translate.model.TranslatorLogger;

import app.encoding.proto.TranslateErrorCode;
import app.encoding.proto.LoggedEventType;
import app.encoding.proto.TranslateEventBuilder;
import app.encoding.proto.TranslateEvent;
import app.encoding.proto.TranslateStats;
import com.google.android.gms.internal.mlkit_translate.MessageBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.nl.translate.TranslatorImpl;

public final class TranslateCompletionListener implements OnCompleteListener {
    public final TranslatorImpl translator;

    public final String sourceText;

    public final boolean isCached;

    /**
     * Must come from SystemClock.elapsedRealtime, the clock onComplete subtracts it from.
     */
    public final long startTime;

    public TranslateCompletionListener(TranslatorImpl translator, String sourceText, boolean isCached, long startTime) {
        this.translator = translator;
        this.sourceText = sourceText;
        this.isCached = isCached;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(Task result) {

        TranslatorLogger logger = translator.logger;

        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        // Throws NullPointerException if the translator has no logger, before anything is built.
        logger.getClass();

        MessageBuilder statsBuilder = TranslateStats.newBuilder();

        if (statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
        }
        // Before each setter, a builder marked as built is copied and unmarked, so the setter
        // writes into a fresh copy.
        TranslateStats.setElapsedMs((TranslateStats) statsBuilder.message, elapsedTime);

        if(statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
        }
        TranslateStats.setCached((TranslateStats) statsBuilder.message, isCached);

        boolean success = result.isSuccessful();

        // Any failure, whatever its cause, is logged in the stats as UNKNOWN_ERROR.
        TranslateErrorCode errorCode = success ? TranslateErrorCode.NO_ERROR : TranslateErrorCode.UNKNOWN_ERROR;

        if(statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
        }
        TranslateStats.setErrorCode((TranslateStats) statsBuilder.message, errorCode);
        
        // statsBuilder is built here, after all three fields are set; later writes go to the event
        // record.
        TranslateEventBuilder messageData = logger.startRecord((TranslateStats) statsBuilder.build());

        int length = sourceText.length();

        if (messageData.isBuilt) {
            messageData.copyOnWrite();
            messageData.isBuilt = false;
        }
        TranslateEvent.setInputLength(messageData.message, length);

        // Output length is -1 on failure: a 5-char input translated to 6 chars logs 5 and 6, and a
        // failed one logs 5 and -1.
        int resultLength = success ? ((String) result.getResult()).length() : -1;

        if (messageData.isBuilt) {
            messageData.copyOnWrite();
            messageData.isBuilt = false;
        }
        TranslateEvent.setOutputLength(messageData.message, resultLength);

        Exception e = result.getException();

        // Only the cause is inspected, so a known exception counts only when wrapped one level
        // deep; any other cause leaves both error codes unset.
        if (e != null) {
            if (e.getCause() instanceof ModelNotDownloadedException) {
                int causeCode = ((ModelNotDownloadedException) e.getCause()).errorCode;
                
                if (messageData.isBuilt) {
                    messageData.copyOnWrite();
                    messageData.isBuilt = false;
                }

                TranslateEvent.setLoadErrorCode(messageData.message, causeCode);
            } else if (e.getCause() instanceof TranslateFailedException) {
                int causeCode = ((TranslateFailedException) e.getCause()).errorCode;
                
                if (messageData.isBuilt) {
                    messageData.copyOnWrite();
                    messageData.isBuilt = false;
                }

                TranslateEvent.setTranslateErrorCode(messageData.message, causeCode);
            }
        }

        // Logged for success and failure alike.
        logger.log(messageData, LoggedEventType.ON_DEVICE_TRANSLATOR_TRANSLATE);
    }
}
