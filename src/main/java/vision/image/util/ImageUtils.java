package vision.image.util;

import com.google.android.gms.common.internal.GmsLogger;

/** Shared logger and instance for image loading. */
public class ImageUtils {
  /**
   * Shared by ImageInput's failure paths, which log at debug level.
   */
  public static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");
  public static ImageUtils instance = new ImageUtils();
}
