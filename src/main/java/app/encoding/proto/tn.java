package app.encoding.proto;

import android.util.Log;

import com.google.android.gms.internal.mlkit_translate.MessageBuilder;

/**
 * Logs ML Kit events to the Android log.
 */
public final class tn {
    public void a(MessageBuilder<?> event, f9 type) {
        b(event.build(), type);
    }

    public void b(Object event, f9 type) {
        Log.d("MlKitLogger", type + ": " + event);
    }
}
