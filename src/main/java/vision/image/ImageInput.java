/*
 * Wraps a bitmap with its size and a caller-given rotation as an InputImage, and can build one
 * from a content or file uri. loadFromUri decodes the uri through the ContentResolver and reads
 * the EXIF orientation tag from a second stream. It bakes any rotation or mirroring into a new
 * bitmap, so the result always carries rotation 0. It then gets a logging session from the shared
 * VisionLogger factory. At most once every 30 seconds for that session, it posts an
 * image-construction event with the size, byte count and elapsed time to the dispatcher's handler.
 */
package vision.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.annotation.RecentlyNonNull;

import app.core.ml.model.runtime.Dispatcher;
import app.core.ml.model.runtime.InputImage;
import vision.image.util.ImageUtils;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import app.core.platform.services.telemetry.events.Event;
import app.core.platform.services.telemetry.events.EventType;
import app.core.platform.services.telemetry.events.EventWrapper;
import app.core.platform.services.telemetry.events.ImageInfo;
import app.core.platform.services.telemetry.events.ImageInfoBuilder;
import app.core.platform.services.telemetry.events.ImageKind;
import app.core.platform.services.telemetry.events.ImageSource;
import app.core.platform.services.telemetry.events.LogSession;
import app.core.platform.services.telemetry.events.LogTask;
import app.core.platform.services.telemetry.events.LoggerFactory;
import app.core.platform.services.telemetry.events.ModelKey;
import app.core.platform.services.telemetry.loggers.VisionLogger;
import app.text.util.StringUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.Immutable;

/** Immutable image input backed by a bitmap. */
@Immutable
public class ImageInput implements InputImage {
  // Final Fields
  public final int width;
  public final int height;
  /**
   * The only constructor always sets this to -1.
   */
  public final int format;
  /**
   * Rotation supplied by the caller; loadFromUri passes 0 because the EXIF orientation is already
   * applied to the pixels.
   */
  public final int rotation;
  // Volatile Fields
  public volatile Bitmap bitmap;

  // Constructor
  public ImageInput(Bitmap bitmap, int rotation) {
    // A null bitmap fails here, before any size is read from it.
    if (bitmap == null) {
      throw new NullPointerException("null reference");
    }
    this.bitmap = bitmap;
    // Dimensions are captured once and describe the bitmap given here, even if the volatile bitmap
    // field is later replaced.
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    this.rotation = rotation;
    this.format = -1;
  }

  /** Loads a bitmap from the given uri, applies its EXIF orientation and logs the construction. */
  public static ImageInput loadFromUri(@RecentlyNonNull Context context, @RecentlyNonNull Uri uri) throws IOException {
    Preconditions.checkNotNull(context, "Please provide a valid Context");
    Preconditions.checkNotNull(uri, "Please provide a valid imageUri");

    // Timing starts before decoding, so the logged elapsed time covers decoding, EXIF reading, any
    // transform and the session lookup.
    long startMs = SystemClock.elapsedRealtime();

    Bitmap bitmap;
    ContentResolver contentResolver = context.getContentResolver();
    try {
      // A null decode result is turned into an IOException, so callers see one failure type for an
      // unreadable uri.
      bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
      if (bitmap == null) {
        throw new IOException("The image Uri could not be resolved.");
      }
    }
    catch (FileNotFoundException e) {
      // Handle failure to read file
      String uriText = String.valueOf(uri);
      // The uri is logged and the same exception is rethrown unchanged.
      ImageUtils.logger.d(
          "MLKitImageUtils",
          StringUtils.appendTwoAndBuild(new StringBuilder(uriText.length() + 21), "Could not open file: ", uriText),
          e);
      throw e;
    }

    int orientation = ExifInterface.ORIENTATION_UNDEFINED;
    // Only content and file URIs are reopened for EXIF; any other scheme keeps the orientation
    // undefined, which matches no case below and leaves the bitmap untransformed.
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      ExifInterface exif = null;
      // A second stream is opened only to read the metadata, and try-with-resources closes it; a
      // failure here is logged but does not stop the load.
      try (InputStream stream = contentResolver.openInputStream(uri)) {
        if (stream != null) {
          exif = new ExifInterface(stream);
        }
      }
      catch (IOException e) {
        ImageUtils.logger.d(
            "MLKitImageUtils",
            new StringBuilder(48 + String.valueOf(uri).length())
                .append("failed to open file to read rotation meta data: ")
                .append(uri)
                .toString(), e);
      }

      if (exif != null) {
        // No transformation is used when the orientation tag is missing or unreadable.
        orientation = ExifInterface.ORIENTATION_NORMAL;
        String attribute = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
        if (attribute != null) {
          try {
            // A non-numeric tag keeps ORIENTATION_NORMAL; a numeric value outside the cases below
            // also leads to no transform.
            orientation = Integer.parseInt(attribute);
          }
          catch (NumberFormatException e) {
            // Keep the default orientation.
          }
        }
      }
    }

    // Map the EXIF orientation value to the matching rotation and mirroring.
    Matrix rotationMatrix = null;
    // ORIENTATION_NORMAL and any unknown value leave the matrix null and the bitmap as decoded.
    // The post calls apply in order, so TRANSPOSE and TRANSVERSE rotate first and then mirror
    // horizontally.
    switch (orientation) {
      case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
        rotationMatrix = new Matrix();
        rotationMatrix.postScale(-1f, 1f);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        rotationMatrix = new Matrix();
        rotationMatrix.postRotate(180);
        break;
      case ExifInterface.ORIENTATION_FLIP_VERTICAL:
        rotationMatrix = new Matrix();
        rotationMatrix.postScale(1f, -1f);
        break;
      case ExifInterface.ORIENTATION_TRANSPOSE:
        rotationMatrix = new Matrix();
        rotationMatrix.postRotate(90);
        rotationMatrix.postScale(-1f, 1f);
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
        rotationMatrix = new Matrix();
        rotationMatrix.postRotate(90);
        break;
      case ExifInterface.ORIENTATION_TRANSVERSE:
        rotationMatrix = new Matrix();
        rotationMatrix.postRotate(-90);
        rotationMatrix.postScale(-1f, 1f);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        rotationMatrix = new Matrix();
        rotationMatrix.postRotate(-90);
        break;
    }

    if (rotationMatrix != null) {
      // The matrix is applied with filtering over the whole bitmap; for example, a 4000x3000
      // bitmap with ROTATE_90 comes back 3000x4000.
      Bitmap updatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
      // createBitmap can return the same instance, so the source is recycled only when a new
      // bitmap was made; recycling the returned bitmap would break the result.
      if (bitmap != updatedBitmap) {
        bitmap.recycle();
        bitmap = updatedBitmap;
      }
    }

    // Width and height in the result come from the possibly rotated bitmap, not from the decoded
    // one.
    ImageInput result = new ImageInput(bitmap, 0);

    // Logging

    int height = bitmap.getHeight();
    int width = bitmap.getWidth();
    int byteCount;
    // On releases newer than KITKAT the allocation size is used, which can be larger than the
    // bytes the pixels need when a bitmap reuses a bigger buffer.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      byteCount = bitmap.getAllocationByteCount();
    } else {
      byteCount = bitmap.getByteCount();
    }
    LogSession session;
    synchronized (VisionLogger.class) {
      Boolean enableFirelog = Boolean.TRUE;
      Integer firelogEventType = 1;
      if (enableFirelog == null || firelogEventType == null) {
        StringBuilder missing = new StringBuilder();
        if (enableFirelog == null) {
          missing.append(" enableFirelog");
        }
        if (firelogEventType == null) {
          missing.append(" firelogEventType");
        }
        String missingText = String.valueOf(missing);
        throw new IllegalStateException(
            new StringBuilder(missingText.length() + 28)
                .append("Missing required properties:")
                .append(missingText)
                .toString());
      }
      ModelKey key = new ModelKey("vision-common", true, firelogEventType.intValue());
      synchronized (VisionLogger.class) {
        // The factory is created lazily under the VisionLogger class lock; the nested lock on the
        // same class is reentrant, so it does not block itself.
        if (VisionLogger.factory == null) {
          VisionLogger.factory = new LoggerFactory();
        }
        session = (LogSession) VisionLogger.factory.get(key);
      }
    }
    // Elapsed time is taken before the rate check, so it is measured on every call even when
    // nothing is logged.
    long endMs = SystemClock.elapsedRealtime() - startMs;
    EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
    long nowMs = SystemClock.elapsedRealtime();
    // Log this event at most once every 30 seconds.
    if (session.lastLogTimes.get(eventType) == null
        || nowMs - session.lastLogTimes.get(eventType).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
      // The timestamp is stored before the event is built: after an event logged at 10,000 ms, a
      // call at 35,000 ms is skipped, while one at 40,001 ms logs again because the gap exceeds
      // 30,000 ms.
      session.lastLogTimes.put(eventType, nowMs);
      ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
      imageInfoBuilder.kind = ImageKind.BITMAP;
      imageInfoBuilder.source = ImageSource.FILEPATH;
      // Masking clears the sign bit so each logged count is non-negative; the elapsed time gets
      // the same treatment with a 64-bit mask.
      imageInfoBuilder.byteCount = byteCount & 0x7fffffff;
      imageInfoBuilder.height = height & 0x7fffffff;
      imageInfoBuilder.width = width & 0x7fffffff;
      imageInfoBuilder.elapsedMs = endMs & 0x7fffffffffffffffL;
      imageInfoBuilder.rotation = 0;
      ImageInfo imageInfo = new ImageInfo(imageInfoBuilder);
      Event event = new Event();
      event.imageInfo = imageInfo;
      EventWrapper wrapper = new EventWrapper(event, 0);
      // A preset id wins; otherwise the library version is looked up by the session name.
      String id = session.presetId.isPresent() ? session.presetId.get() : LibraryVersion.getInstance().getVersion(session.name);
      LogTask task = new LogTask(session, wrapper, eventType, id);
      // The log task is posted to the dispatcher's handler instead of running inline, so sending
      // the event does not delay the return.
      Dispatcher.getInstance().handler.post(task);
    }
    // Return result
    return result;
  }
}
