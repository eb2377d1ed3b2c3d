package c.c.f.c.b.e;

/**
 * The detector contract; c runs one detection and may throw, a prepares resources, b releases
 * them.
 */
public interface i {
  c.c.f.c.b.a_2 c(vision.image.ImageInput input) throws mlkit.model.MlKitException;

  void a() throws mlkit.model.MlKitException;

  void b();
}
