package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.text.Text;

/**
 * The detector contract; detect runs one detection and may throw, load prepares resources,
 * release releases them.
 */
public interface TextDetector {
  /**
   * Failures come back as MlKitException. TextRecognizerTask logs code 14 as a missing model.
   */
  Text detect(vision.image.ImageInput input) throws mlkit.model.MlKitException;

  void load() throws mlkit.model.MlKitException;

  void release();
}
