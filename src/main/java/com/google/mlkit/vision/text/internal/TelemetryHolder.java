/*
 * Holds one static SharedObject reachable by any class as SHARED.
 */
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.internal.mlkit_vision_text.SharedObject;

public final class TelemetryHolder {
  public static final SharedObject SHARED = new SharedObject();
}
