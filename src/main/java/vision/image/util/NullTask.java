package vision.image.util;

import java.util.concurrent.Callable;

/** Task that does nothing and returns null. */
public final class NullTask implements Callable {
  // Final Fields
  public static final NullTask INSTANCE = new NullTask();

  /**
   * Stateless, so the single shared INSTANCE serves every caller; the result is always null.
   */
  @Override
  public final Object call() {

    return null;
  }
}
