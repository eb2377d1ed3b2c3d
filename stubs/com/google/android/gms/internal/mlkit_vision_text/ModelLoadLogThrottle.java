// Stand-in for ML Kit's telemetry internals (not served): the throttle of model-load records; its client sends nothing, as there is no telemetry service here.
package com.google.android.gms.internal.mlkit_vision_text;

import android.content.Context;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicLong;

public final class ModelLoadLogThrottle {
    public final TelemetryLoggingClient client;
    /** When a record last failed to go out; -1 until then. */
    public final AtomicLong lastFailureTime = new AtomicLong(-1);

    public ModelLoadLogThrottle(Context context, String api) {
        this.client = new TelemetryLoggingClient() {
            @Override
            public Task<Void> log(TelemetryData data) {
                return Tasks.forResult(null);
            }

            @Override
            public ApiKey<TelemetryLoggingOptions> getApiKey() {
                // Null here, unlike real telemetry clients, which return their API key.
                return null;
            }
        };
    }
}
