package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.welvelia.koentranslator.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

/**
 * The app's host here: starts the stand-in server, launches the launcher activity under
 * Robolectric as Android would, follows each activity it starts and writes a PNG of every screen
 * (and dialog) it reaches to target/screens/. It asserts nothing. The user's part can be given as
 * -Dsteps="tap:view_id,type:view_id=text,nav:drawer_item,menu:menu_item,back,answer:value", run in
 * order on the screen or dialog in front; a finished screen hands its result back to the one that
 * opened it. tap: takes the framework's ids (button1 is a dialog's positive button) where the app
 * has none of that name; answer: plays the gallery, camera or speech recognizer (see answer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppStart {
    /**
     * Resolved against the working directory of the test run.
     */
    private final File screens = new File("target/screens");
    private int shot;
    private Activity current;
    /** The activities on the back stack, newest first, and the intent each was opened with. */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Keyed by the activity instance, so returnToCaller can hand the request back to the activity
     * that was started with it.
     */
    private final Map<Activity, Intent> openedWith = new HashMap<>();

    @Test
    public void start() throws Exception {
        StandInServer.start();
        screens.mkdirs();
        // Old screenshots are removed so the numbering of this run starts at 01.
        for (File old : screens.listFiles()) {
            old.delete();
        }
        // Android creates the manifest's content providers (FirebaseInitProvider among them) first.
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // create(provider) gives each provider the info the manifest declares for it, before
            // any activity is built.
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        open(launch);
        // An empty property splits into one empty string, which is skipped.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            // Taken before the step runs, so a showing dialog receives the tap or text in place of
            // the activity.
            View root = frontRoot();
            if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("tap:")) {
                root.findViewById(id(step.substring(4))).performClick();
            } else if (step.startsWith("nav:")) {
                ((NavigationView) root.findViewById(id("nav_view"))).getMenu()
                        .performIdentifierAction(id(step.substring(4)), 0);
            } else if (step.startsWith("menu:")) {
                shadowOf(current).clickMenuItem(id(step.substring(5)));
            } else if (step.startsWith("answer:")) {
                answer(step.substring(7));
            } else if (step.startsWith("type:")) {
                // A limit of 2 lets the text hold '='; it cannot hold ',' because the steps are
                // split on commas.
                String[] parts = step.substring(5).split("=", 2);
                ((TextView) root.findViewById(id(parts[0]))).setText(parts[1]);
            }
            settle();
            // Every character other than a letter, digit or underscore becomes '-', e.g.
            // "tap:send_btn" becomes "tap-send_btn".
            snap(step.replaceAll("[^A-Za-z0-9_]", "-"));
            // A newly started activity is opened first; only then are finished ones unwound.
            follow();
            returnToCaller();
        }
    }

    /** Hands a finished activity's result to the one below it, which comes to the front. */
    private void returnToCaller() throws Exception {
        // Stops at one activity, so the last one stays current even if it is finishing.
        while (current.isFinishing() && stack.size() > 1) {
            Activity finished = stack.pop();
            current = stack.peek();
            try {
                // Throws when the finished activity was not started for a result; the request
                // intent must be the same one it was opened with.
                shadowOf(current).receiveResult(openedWith.get(finished),
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // It was started without asking for a result.
            }
            settle();
            snap(current.getClass().getSimpleName());
            follow();
        }
    }

    /**
     * Plays the outside app for the last request the front screen started for a result and hands
     * its answer back as Android would: the gallery (1993) answers the picture file as the data
     * Uri, the camera (1994) writes that picture to the request's EXTRA_OUTPUT, and the speech
     * recognizer (1992) answers the text as EXTRA_RESULTS.
     */
    private void answer(String value) throws Exception {
        ShadowActivity.IntentForResult request = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
            // Skips requests made without asking for a result (negative code); the last remaining
            // request wins.
            if (next.requestCode >= 0) {
                request = next;
            }
        }
        Intent result = new Intent();
        if (request.requestCode == 1993) {
            result.setData(Uri.fromFile(new File(value)));
        } else if (request.requestCode == 1994) {
            // Writes the picture to the Uri the app put in EXTRA_OUTPUT; the result itself carries
            // no data.
            try (OutputStream out = current.getContentResolver().openOutputStream(
                    request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(new File(value).toPath(), out);
            }
        } else {
            result.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(value)));
        }
        shadowOf(current).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup();
        current = controller.get();
        // Drops activities that finished after starting the next one, so they never come back to
        // the front.
        while (!stack.isEmpty() && stack.peek().isFinishing()) {
            stack.pop();
        }
        stack.push(current);
        openedWith.put(current, intent);
        settle();
        snap(current.getClass().getSimpleName());
        follow();
    }

    /** Opens, in turn, each activity of the app that the one in front started. */
    private void follow() throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName()
                    .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next);
                // Returns after one, since open calls follow itself for whatever the new activity
                // starts.
                return;
            }
            // An intent for another app is only recorded as a screenshot named by its action, e.g.
            // "intent-android.intent.action.VIEW".
            snap("intent-" + next.getAction());
        }
    }

    private void settle() throws InterruptedException {
        // 40 rounds give 2 s of looper time plus 2 s of real time for work done off the main
        // thread.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private View frontRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; otherwise the activity's window is
        // used.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : current.getWindow().getDecorView();
    }

    /** The app's id of that name, else the framework's. */
    private int id(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        // getIdentifier returns 0 for an unknown name, so the framework is tried next, e.g.
        // "button1".
        return id != 0 ? id : current.getResources().getIdentifier(name, "id", "android");
    }

    private void snap(String name) throws Exception {
        View root = frontRoot();
        // A view that is not laid out has no size to draw; it is skipped without using a number.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(
                new File(screens, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
