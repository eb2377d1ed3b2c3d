package vision;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.IOException;

/**
 * Host fix: MediaStore.Images.Media.getBitmap decodes the picture as Android does (Robolectric's
 * own shadow answers a blank 100x100 bitmap, so no picture would ever be read).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // @Direct runs the framework's own getBitmap, skipping this shadow, so the real decode
        // runs and the call does not come back here.
        return reflector(MediaReflector.class).getBitmap(resolver, uri);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
    }
}
