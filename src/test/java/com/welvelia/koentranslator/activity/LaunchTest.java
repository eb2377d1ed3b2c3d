/*
 * Robolectric tests drive the launch path from SplashActivity to MainActivity, then the main
 * screen's drawer and back handling. Each splash test starts through launch(). It idles the main
 * looper, then uses settle() to poll until the splash has started its next activity or shown a
 * dialog, because the model manager answers from its own thread. Assertions read the next started
 * intent, the latest shadow dialog and the preferences stored through AppSettings. The default
 * locale and the remoteconfig.file system property are process-wide, so restore() resets both
 * after every test.
 */
package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;

import com.welvelia.koentranslator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.db.ConfirmDownloadDialog;
import app.translate.BaseTranslateModel;
import app.util.AppSettings;
import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModelManager;

/** Splash → main, the download prompt, the drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Each test gets a fresh Robolectric application, so preferences read through it are only the
     * ones this test's activities wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any launch can change the default, so
     * restore() can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        // Cleared after every test, even one that never set it, so a config file from one test
        // cannot reach the next launch.
        System.clearProperty("remoteconfig.file");
        // LocaleContextWrapper sets the process-wide default.
        Locale.setDefault(locale);
    }

    /** Runs the main looper until done: the model manager works on its own thread. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Up to 150 rounds of 100 ms looper time plus 20 ms real sleep, about 3 seconds of wall
        // time. On timeout it returns without failing, so the caller's own assertions report the
        // problem.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the background thread time to post its result; idling alone
            // only runs work already queued.
            Thread.sleep(20);
        }
    }

    /** Starts the launcher and waits until it has gone on or asks. */
    private SplashActivity launch() throws InterruptedException {
        // setup() runs create, start and resume; the extra idle runs whatever those callbacks
        // posted to the main looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Either outcome ends the wait: a started activity means the splash went on, and a dialog
        // means it is asking about the model.
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return splash;
    }

    /** Robolectric does not draw, so the drawer's slide is stepped here as drawing would. */
    private static void slideDrawer(DrawerLayout drawer) {
        // 60 frames of 16 ms is about one second of animation. computeScroll advances the drawer's
        // settling slide each frame, and the final idle runs callbacks posted once the slide ends.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertWentToMain(SplashActivity splash) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next started activity; if none was started, next is null and the line below throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting main, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithModelGoesStraightToMain() throws Exception {
        // The Korean model is downloaded before the launch, with both download conditions false,
        // so the splash finds it already present.
        Task<Void> download = RemoteModelManager.getInstance().download(new BaseTranslateModel("ko"), new DownloadConditions(false, false));
        settle(download::isComplete);
        assertTrue(download.isSuccessful());
        SplashActivity splash = launch();
        // No dialog at all shows the splash did not ask when the model exists.
        assertNull(ShadowDialog.getLatestDialog());
        assertWentToMain(splash);
        // The splash records that the model is present in the ModelDownload flag.
        assertTrue(AppSettings.getBooleanPref(app, "ModelDownload", false));
        // The first launch stored the device language ("en" here) for BaseLocaleActivity.
        assertEquals("en", app.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getString("Language", null));
    }

    @Test
    public void splashWithoutModelAsksAndSkipGoesOnAndCanStopAsking() throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt must be the app's ConfirmDownloadDialog and visible, with the first-open hint
        // shown behind it.
        assertTrue(dialog instanceof ConfirmDownloadDialog && dialog.isShowing());
        assertEquals(View.VISIBLE, splash.firstOpenTV.getVisibility());
        ((CheckBox) dialog.findViewById(R.id.show_again_checkbox)).setChecked(true);
        // The checkbox is ticked before pressing no, so the skip also stores the choice not to ask
        // again.
        dialog.findViewById(R.id.dialog_no_button).performClick();
        assertFalse(dialog.isShowing());
        assertWentToMain(splash);
        // Skipping does not mark the model as downloaded.
        assertFalse(AppSettings.getBooleanPref(app, "ModelDownload", false));

        // "Don't show again": the next launch goes on without asking.
        ShadowDialog.reset();
        SplashActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertWentToMain(again);
    }

    @Test
    public void downloadFromThePromptGoesOnAndMarksTheModel() throws Exception {
        SplashActivity splash = launch();
        // Yes starts the download and goes on to main at once, without waiting for the download to
        // finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button).performClick();
        assertWentToMain(splash);
        // DownloadingLanguage is true while the download runs.
        assertTrue(AppSettings.getBooleanPref(app, "DownloadingLanguage", false));
        settle(() -> AppSettings.getBooleanPref(app, "ModelDownload", false));
        assertTrue(AppSettings.getBooleanPref(app, "ModelDownload", false));
        // The default here is true, so the assertion fails if the flag was removed instead of
        // being set to false when the download finished.
        assertFalse(AppSettings.getBooleanPref(app, "DownloadingLanguage", true));
    }

    @Test
    public void downloadOfflineShowsErrorThenGoesOn() throws Exception {
        // No active network makes the yes button show an error alert instead of downloading.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button).performClick();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.download_model_error),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // While the error is showing, the splash has not moved on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle runs whatever the positive click posted, which lets the splash start main.
        shadowOf(Looper.getMainLooper()).idle();
        assertWentToMain(splash);
        assertFalse(AppSettings.getBooleanPref(app, "ModelDownload", false));
    }

    @Test
    public void savedLanguageIsAppliedToTheActivity() throws Exception {
        // Stored before the launch so the splash applies Korean to its own resources.
        AppSettings.putStringPref(app, "Language", "ko");
        SplashActivity splash = launch();
        assertEquals("ko", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The hint text comes from the Korean resources, which shows the locale reached the views
        // as well as the configuration.
        assertEquals("오프라인으로 번역하려면 먼저 한국어 모델을 다운로드하세요.", splash.firstOpenTV.getText().toString());
    }

    @Test
    public void helpTypeComesFromTheRemoteConfigFile() throws Exception {
        // A temporary properties file serves as the remote config; its path is passed through the
        // remoteconfig.file system property.
        File file = File.createTempFile("remote_config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), "koen_help_type=2\n".getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", file.getPath());
        launch();
        // The -1 default distinguishes "nothing stored" from the fetched value 2.
        assertEquals(2L, AppSettings.getLongPref(app, "HelpType", -1L));

        // A failed fetch stores 0.
        System.setProperty("remoteconfig.file", file.getPath() + ".missing");
        launch();
        assertEquals(0L, AppSettings.getLongPref(app, "HelpType", -1L));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndBackClosesThenAsksToExit() {
        // MainActivity is built directly here; the splash is not involved.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds the menu id, the activity it must start and the request code. -1 is the
        // code a plain startActivity passes, so those screens are started without a result.
        Object[][] entries = {
                {R.id.nav_history, HistoryActivity.class, 1995},
                {R.id.nav_favorite, FavoriteActivity.class, 1995},
                {R.id.nav_setting, SettingActivity.class, 99},
                {R.id.nav_more_app, MoreAppActivity.class, -1},
                {R.id.nav_policy, PolicyActivity.class, -1},
        };
        for (Object[] entry : entries) {
            // Opened without animation before each entry, so every entry is chosen from an open
            // drawer.
            main.drawerLayout.openDrawer(GravityCompat.START, false);
            main.navigationView.getMenu().performIdentifierAction((Integer) entry[0], 0);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(((Class<?>) entry[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(entry[2], started.requestCode);
        }
        // Rating opens the store page for this app's own package by a market URI and sets
        // RatingClick.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        assertTrue(AppSettings.getBooleanPref(app, "RatingClick", false));

        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back only starts closing the drawer; it does not ask to
        // exit.
        main.onBackPressed();
        // Closing animates, and Robolectric does not draw, so the slide is stepped until the
        // drawer is fully shut.
        slideDrawer(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
        // With the drawer closed, the second back shows the exit question.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Rated already, so the plain exit question without the rate button.
        assertEquals(app.getString(R.string.confirm_msg),
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The neutral button exists but is hidden, because RatingClick was set above.
        assertEquals(View.GONE, exit.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}
