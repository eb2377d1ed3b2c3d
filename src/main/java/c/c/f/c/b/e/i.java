package c.c.f.c.b.e;

import com.google.mlkit.vision.text.Text;

/**
 * The detector contract; c runs one detection and may throw, a prepares resources, b releases
 * them.
 */
public interface i {
  Text c(vision.image.ImageInput input) throws mlkit.model.MlKitException;

  void a() throws mlkit.model.MlKitException;

  void b();
}
