package vision.image.util;

import app.core.platform.services.common.internal.Logger;

/** Shared logger and instance for image loading. */
public class ImageUtils {
  /**
   * Shared by ImageInput's failure paths, which log at debug level.
   */
  public static final Logger logger = new Logger("MLKitImageUtils", "");
  public static ImageUtils instance = new ImageUtils();
}
