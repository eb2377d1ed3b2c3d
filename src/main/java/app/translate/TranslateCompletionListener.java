package app.translate;

import android.os.SystemClock;

import app.translate.model.ModelNotDownloadedException;
import app.translate.model.TranslateFailedException;
import app.translate.model.TranslatorLogger;

import app.encoding.proto.d9;
import app.encoding.proto.f9;
import app.encoding.proto.kd;
import app.encoding.proto.nd;
import app.encoding.proto.u9;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.nl.translate.TranslatorImpl;

/**
 * Logs one finished translate task: elapsed time, cache flag, error code, text lengths and any
 * cause code.
 */
public final class TranslateCompletionListener implements OnCompleteListener {
    public final TranslatorImpl translator;

    public final String sourceText;

    public final boolean isCached;

    public final long startTime;

    public TranslateCompletionListener(TranslatorImpl translator, String sourceText, boolean isCached, long startTime) {
        this.translator = translator;
        this.sourceText = sourceText;
        this.isCached = isCached;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(Task result) {
        TranslatorLogger logger = translator.o_2;

        // startTime must come from SystemClock.elapsedRealtime(), or the difference means nothing.
        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        // Throws NullPointerException for a null logger before any record is built.
        logger.getClass();

        c.c.b.b.h.j.t statsBuilder = u9.j();

        if (statsBuilder.m) {
            statsBuilder.f();
            statsBuilder.m = false;
        }
        u9.m((u9) statsBuilder.l, elapsedTime);

        if(statsBuilder.m) {
            statsBuilder.f();
            statsBuilder.m = false;
        }
        u9.o((u9) statsBuilder.l, isCached);

        boolean success = result.isSuccessful();

        // Every unsuccessful task logs UNKNOWN_ERROR; specific codes go in separate fields below.
        d9 errorCode = success ? d9.NO_ERROR : d9.UNKNOWN_ERROR;

        if(statsBuilder.m) {
            statsBuilder.f();
            statsBuilder.m = false;
        }
        u9.n((u9) statsBuilder.l, errorCode);
        
        kd messageData = logger.startRecord((u9) statsBuilder.h());

        int length = sourceText.length();

        if (messageData.m) {
            messageData.f();
            messageData.m = false;
        }
        nd.n(messageData.l, length);

        // -1 marks a failed task; a successful "Hallo" logs 5.
        int resultLength = success ? ((String) result.getResult()).length() : -1;

        if (messageData.m) {
            messageData.f();
            messageData.m = false;
        }
        nd.o(messageData.l, resultLength);

        Exception e = result.getException();

        // Only the exception's cause is matched, so one of these types thrown directly adds no
        // code; other causes add none either.
        if (e != null) {
            if (e.getCause() instanceof ModelNotDownloadedException) {
                int causeCode = ((ModelNotDownloadedException) e.getCause()).errorCode;
                
                if (messageData.m) {
                    messageData.f();
                    messageData.m = false;
                }

                nd.r(messageData.l, causeCode);
            } else if (e.getCause() instanceof TranslateFailedException) {
                int causeCode = ((TranslateFailedException) e.getCause()).errorCode;
                
                if (messageData.m) {
                    messageData.f();
                    messageData.m = false;
                }

                nd.t(messageData.l, causeCode);
            }
        }

        // Sent whatever the outcome.
        logger.log(messageData, f9.ON_DEVICE_TRANSLATOR_TRANSLATE);
    }
}
