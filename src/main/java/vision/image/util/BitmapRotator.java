/*
 * Copies the top-left width by height region of a bitmap and rotates it by the given degrees when
 * they are nonzero.
 */
package vision.image.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Crops a bitmap and optionally rotates it. */
public class BitmapRotator {
  public static Bitmap rotate(Bitmap bitmap, int rotateDegrees, int width, int height) {
    if (rotateDegrees != 0) {
      Matrix rotationMatrix = new Matrix();
      rotationMatrix.postRotate(rotateDegrees);
      // createBitmap throws if the width and height exceed the source bitmap.
      return Bitmap.createBitmap(bitmap, 0, 0, width, height, rotationMatrix, true);
    } else {
      return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }
  }
}
