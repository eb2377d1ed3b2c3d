// Stand-in for ML Kit's event logger (not served): no log server here, so each event is built
// and written to the Android log.
package c.c.b.b.h.i;

import android.util.Log;

public class x0 {
    public interface a_2 {
        y6.a_2 zza();
    }

    public void a(x0.a_2 event) {
        y6 record = event.zza().p();
        Log.d("LanguageIdLog", "error=" + record.record.timing.errorCode);
    }
}
