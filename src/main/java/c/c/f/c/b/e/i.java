package c.c.f.c.b.e;

/**
 * The detector contract; c runs one detection and may throw, a prepares resources, b releases
 * them.
 */
public interface i {
  c.c.f.c.b.a_2 c(c.c.f.c.a.a_2 input) throws c.c.f.a.a_2;

  void a() throws c.c.f.a.a_2;

  void b();
}
