// Stand-in for ML Kit's telemetry internals (not served): an object shared by the recognizer package.
package com.google.android.gms.internal.mlkit_vision_text;

public final class SharedObject {
}
