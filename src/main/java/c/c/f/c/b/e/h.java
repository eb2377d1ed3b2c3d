package c.c.f.c.b.e;

import com.google.android.gms.internal.mlkit_vision_text.SharedObject;

public final class h {
  /**
   * Single shared instance held for the package.
   */
  public static final SharedObject a = new SharedObject();
}
