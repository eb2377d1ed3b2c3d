package com.google.mlkit.vision.text.internal;

import c.c.b.b.h.l.ma;
import com.google.mlkit.vision.text.Text;

public final class BlockTextFunction implements ma {
  public static final BlockTextFunction INSTANCE = new BlockTextFunction();

  @Override
  public final Object a(Object obj) {
    Text.TextBlock block = (Text.TextBlock) obj;
    String str = block.text;
    // A null text field is mapped to the empty string, so callers never receive null from this
    // function.
    if (str == null) {
      return "";
    } else {
      return str;
    }
  }
}
