/*
 * Maps a Text.TextBlock to its text for use as a Function, returning an empty string instead of
 * null; INSTANCE is the one shared instance.
 */
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.internal.mlkit_vision_text.Function;
import com.google.mlkit.vision.text.Text;

public final class BlockTextFunction implements Function {
  public static final BlockTextFunction INSTANCE = new BlockTextFunction();

  @Override
  public final Object apply(Object obj) {
    Text.TextBlock block = (Text.TextBlock) obj;
    String str = block.text;
    if (str == null) {
      return "";
    } else {
      return str;
    }
  }
}
