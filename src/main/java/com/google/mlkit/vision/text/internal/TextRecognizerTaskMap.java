/*
 * Supplies the lazy instance map with the step that builds a text recognition task from an options
 * key and the stored component context.
 */
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * Creates one TextRecognizerTask per options object, all sharing the same component context.
 */
public final class TextRecognizerTaskMap extends com.google.mlkit.common.sdkinternal.LazyInstanceMap {
  public final mlkit.model.internal.MlKitContext context;

  public TextRecognizerTaskMap(mlkit.model.internal.MlKitContext componentContext) {
    this.context = componentContext;
  }

  @Override
  public final Object create(Object obj) {
    // The key must be a TextRecognizerOptionsInterface; any other key type throws
    // ClassCastException.
    TextRecognizerOptionsInterface options = (TextRecognizerOptionsInterface) obj;
    return new TextRecognizerTask(context, options);
  }
}
