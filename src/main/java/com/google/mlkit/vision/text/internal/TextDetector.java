package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.text.Text;

/**
 * The detector contract; c runs one detection and may throw, a prepares resources, b releases
 * them.
 */
public interface TextDetector {
  Text c(vision.image.ImageInput input) throws mlkit.model.MlKitException;

  void a() throws mlkit.model.MlKitException;

  void b();
}
