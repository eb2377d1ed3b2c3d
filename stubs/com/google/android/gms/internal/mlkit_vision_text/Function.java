// Stand-in for ML Kit's telemetry internals (not served): a function from one value to another.
package com.google.android.gms.internal.mlkit_vision_text;

public interface Function {
    Object apply(Object value);
}
