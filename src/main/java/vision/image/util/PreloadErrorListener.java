package vision.image.util;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs failures while preloading a model resource. */
public final class PreloadErrorListener implements OnFailureListener {
  // Final Fields
  public static final PreloadErrorListener INSTANCE = new PreloadErrorListener();

  // OnFailureListener
  @Override
  public final void onFailure(Exception e) {
    // Only logs; the failure is not rethrown, so callers see no effect.
    MobileVisionBase.logger.d("MobileVisionBase", "Error preloading model resource", e);
  }
}
