// Stand-in for ML Kit's telemetry internals (not served): the throttle of model-load records; its client sends nothing, as there is no telemetry service here.
package c.c.b.b.h.l;

import android.content.Context;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicLong;

public final class g9 {
    public final TelemetryLoggingClient a;
    /** When a record last failed to go out; -1 until then. */
    public final AtomicLong b = new AtomicLong(-1);

    public g9(Context context, String api) {
        this.a = new TelemetryLoggingClient() {
            @Override
            public Task<Void> log(TelemetryData data) {
                return Tasks.forResult(null);
            }

            @Override
            public ApiKey<TelemetryLoggingOptions> getApiKey() {
                return null;
            }
        };
    }
}
