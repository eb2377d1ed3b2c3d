package com.google.mlkit.vision.text.internal;

import c.c.b.b.h.l.na;

public final class TelemetryHolder {
  /**
   * Single shared instance held for the package.
   */
  public static final na SHARED = new na();
}
