package app.languageid;

import c.c.b.b.h.i.a7;
import c.c.b.b.h.i.d7;
import c.c.b.b.h.i.f_2;
import c.c.b.b.h.i.p7;
import c.c.b.b.h.i.x0;
import c.c.b.b.h.i.y6;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;

/**
 * Holds the data of one identification call and builds the y6 record only when zza is called.
 */
public final class LanguageIdLogEvent implements x0.a_2 {
    public final LanguageIdentifierImpl identifier;

    public final long startTimeMillis;

    public final boolean success;

    public final f_2 errorCode;

    public final p7.d_2 requestInfo;

    public final p7.c_2 result;

    public LanguageIdLogEvent(LanguageIdentifierImpl identifier,
            long startTimeMillis,
            boolean success,
            f_2 errorCode,
            p7.d_2 requestInfo,
            p7.c_2 result) {
        this.identifier = identifier;
        this.startTimeMillis = startTimeMillis;
        this.success = success;
        this.errorCode = errorCode;
        this.requestInfo = requestInfo;
        this.result = result;
    }

    @Override
    public final y6.a_2 zza() {
        // Throws NullPointerException for a null identifier before any builder is touched.
        identifier.getClass();
        p7.a_2 clientInfoBuilder = p7.p();
        // Options are converted on every call, so an unset threshold gives the unset d7.
        d7 options = identifier.k.toProto();
        if (clientInfoBuilder.m) {
            clientInfoBuilder.m();
            clientInfoBuilder.m = false;
        }
        p7.r(clientInfoBuilder.l, options);
        a7.a_2 timingInfo = a7.p();
        if (timingInfo.m) {
            timingInfo.m();
            timingInfo.m = false;
        }
        // Start time, success flag and error code are each written after their own m-flag check.
        a7.q(timingInfo.l, startTimeMillis);
        if (timingInfo.m) {
            timingInfo.m();
            timingInfo.m = false;
        }
        a7.s(timingInfo.l, success);
        if (timingInfo.m) {
            timingInfo.m();
            timingInfo.m = false;
        }
        a7.r(timingInfo.l, errorCode);
        clientInfoBuilder.q(timingInfo);
        // requestInfo and result are optional; a null leaves that field unset.
        if (requestInfo != null) {
            if (clientInfoBuilder.m) {
                clientInfoBuilder.m();
                clientInfoBuilder.m = false;
            }
            p7.t(clientInfoBuilder.l, requestInfo);
        }
        if (result != null) {
            if (clientInfoBuilder.m) {
                clientInfoBuilder.m();
                clientInfoBuilder.m = false;
            }
            p7.s(clientInfoBuilder.l, result);
        }
        y6.a_2 logBuilder = y6.v();
        if (logBuilder.m) {
            logBuilder.m();
            logBuilder.m = false;
        }
        // y6.r runs on the message before the client info is attached.
        y6.r((y6) logBuilder.l);
        logBuilder.q(clientInfoBuilder);
        return logBuilder;
    }
}
