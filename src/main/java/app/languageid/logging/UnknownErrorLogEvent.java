package app.languageid.logging;

import c.c.b.b.h.i.a7;
import c.c.b.b.h.i.f_2;
import c.c.b.b.h.i.p7;
import c.c.b.b.h.i.x0;
import c.c.b.b.h.i.y6;

/**
 * Records only the start time and UNKNOWN_ERROR: no options, success flag, request or result.
 */
public final class UnknownErrorLogEvent implements x0.a_2 {
    public final long startTime;

    public UnknownErrorLogEvent(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final y6.a_2 zza() {
        // Unlike LanguageIdLogEvent, y6.r is not called and only timingInfo gets the m-flag check.
        y6.a_2 logBuilder = y6.v();
        p7.a_2 clientInfoBuilder = p7.p();
        a7.a_2 timingInfo = a7.p();
        if (timingInfo.m) {
            timingInfo.m();
            timingInfo.m = false;
        }
        a7.q(timingInfo.l, startTime);
        f_2 errorCode = f_2.UNKNOWN_ERROR;
        if (timingInfo.m) {
            timingInfo.m();
            timingInfo.m = false;
        }
        a7.r(timingInfo.l, errorCode);
        clientInfoBuilder.q(timingInfo);
        logBuilder.q(clientInfoBuilder);
        return logBuilder;
    }
}
