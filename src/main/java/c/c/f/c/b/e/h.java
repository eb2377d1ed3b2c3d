package c.c.f.c.b.e;

import c.c.b.b.h.l.na;

public final class h {
  /**
   * Single shared instance held for the package.
   */
  public static final na a = new na();
}
