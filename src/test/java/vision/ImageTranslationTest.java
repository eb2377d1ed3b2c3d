/*
 * Tests, under Robolectric, that a picture chosen through the image dialog has its text read into
 * the main fragment's input, and that a cancelled camera capture cleans up after itself. Before
 * each test the setup clears Firebase's instances and FileProvider's cached roots, recreates the
 * manifest's content providers, drops the database and translate singletons, and launches
 * MainActivity. The helper picture writes a PNG into the cache dir, and choose taps the image
 * button and then a dialog button. pickAndRead then feeds the activity's result for request code
 * 1993 and polls the main looper until the progress view is gone.
 */
package vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.db.DatabaseManager;
import app.translate.api.TranslateClient;
import app.util.AppSettings;

import com.google.firebase.FirebaseApp;
import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.fragment.MainFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Text read from a picture lands in the input (on-device recognizer or annotateImage). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMediaStoreImages.class)
public class ImageTranslationTest {
    private MainActivity activity;
    private MainFragment fragment;

    /**
     * The server is started once for the whole class; the per-test setup does not restart it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void start() throws Exception {
        // Android creates the manifest's content providers (FirebaseInitProvider among them) first.
        FirebaseApp.clearInstancesForTest();
        // FileProvider keeps each authority's roots in a static cache; each test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private in FileProvider, so reflection must open it before the map can be
        // cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Providers are created after FirebaseApp was cleared, so Firebase initialization runs
        // again for each test's application.
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
        // Nulling these singletons makes the app build new ones against the current test's
        // application instead of reusing a previous test's.
        DatabaseManager.instance = null;
        TranslateClient.instance = null;
        // The pref starts true so each test can see whether reading the picture changed it: the
        // Korean-side button leaves it false, the other keeps it true.
        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "TypeTranslate", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work the activity posted during startup run before mainFragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        fragment = activity.mainFragment;
    }

    /** A white picture of the given size with the words drawn big in black, as a file Uri. */
    private Uri picture(int width, int height, String words) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        // With size 72 and baseline y 130, the text fits inside the 200 and 220 pixel high
        // pictures used by the tests.
        canvas.drawText(words, 40, 130, paint);
        File file = File.createTempFile("picture", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the image dialog, taps one of its buttons and returns the request the app started. */
    private ShadowActivity.IntentForResult choose(int button) {
        activity.findViewById(R.id.image_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Tapping a choice is expected to dismiss the dialog on its own.
        assertFalse(dialog.isShowing());
        // Yields null if the tap started no activity for a result.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1200 rounds of 25 ms, about 30 seconds, running main-looper tasks while the
        // recognizer works on other threads.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails the test if the condition never became true within the limit.
        assertTrue(done.getAsBoolean());
    }

    private String pickAndRead(int button, Uri picture) throws InterruptedException {
        ShadowActivity.IntentForResult request = choose(button);
        assertEquals(1993, request.requestCode);
        // Delivers the gallery's answer straight to the activity, with the picture's file Uri as
        // data.
        activity.onActivityResult(1993, Activity.RESULT_OK, new Intent().setData(picture));
        // The progress view is shown at once, so reading the picture finishes only later,
        // asynchronously.
        assertEquals(View.VISIBLE, fragment.detectProgress.getVisibility());
        waitUntil(() -> fragment.detectProgress.getVisibility() == View.GONE);
        return fragment.editText.getText().toString();
    }

    private String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void englishPictureIsReadOnTheDevice() throws Exception {
        assertEquals("HELLO WORLD", pickAndRead(R.id.pick_image_btn, picture(900, 200, "HELLO WORLD")));
        assertTrue(AppSettings.getBooleanPref(activity, "TypeTranslate", false));
    }

    @Test
    public void koreanSidePictureGoesThroughAnnotateImageWhileOnline() throws Exception {
        // The assertion that follows checks that the us-central1 functions instance exists,
        // showing the call went to annotateImage.
        assertEquals("사랑해요 친구", pickAndRead(R.id.pick_image_btn_2, picture(1000, 220, "사랑해요 친구")));
        assertFalse(AppSettings.getBooleanPref(activity, "TypeTranslate", true));
        // recognizeImage made the us-central1 functions instance, so the call went to annotateImage.
        assertTrue(FirebaseApp.getInstance().get(com.google.firebase.functions.FunctionsComponent.class).instances.containsKey("us-central1"));
        // A picture with no words comes back with no annotation: the input is emptied.
        assertEquals("", pickAndRead(R.id.pick_image_btn_2, picture(1000, 220, "")));
    }

    @Test
    public void unreadablePictureHidesProgressWithTheError() throws Exception {
        // 40000 pixels wide is more than the recognizer can read.
        assertEquals("", pickAndRead(R.id.pick_image_btn, picture(40000, 8, "")));
        assertEquals(activity.getString(R.string.something_went_wrong), latestDialogMessage());
    }

    @Test
    public void cancelledCameraDeletesTheTempFile() {
        ShadowActivity.IntentForResult request = choose(R.id.capture_image_btn);
        assertEquals(1994, request.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertNotNull(request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File temp = new File(fragment.imagePath);
        assertTrue(temp.exists());
        // A cancelled capture carries no data Intent, so null is passed as Android would.
        activity.onActivityResult(1994, Activity.RESULT_CANCELED, null);
        assertFalse(temp.exists());
        // imagePath is reset to an empty string, not null, once the temp file is gone.
        assertEquals("", fragment.imagePath);
    }
}
