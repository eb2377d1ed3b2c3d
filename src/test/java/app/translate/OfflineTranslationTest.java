/*
 * Drives MainActivity's send button with help type 2 and "TypeTranslate" set in preferences, first
 * without the Korean model and then after RemoteModelManager has downloaded it. send() builds a
 * fresh activity, types the text, clears the result view, presses send and waits for the progress
 * bar to be gone. With no model, the expected outcome is the first-open dialog and an empty
 * result. With the model present and "ModelDownload" set, it is an on-device translation that is
 * also written to the History table.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.db.DatabaseManager;
import app.util.AppSettings;

import com.google.android.gms.tasks.Task;
import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.fragment.MainFragment;

import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import mlkit.model.remote.DownloadConditions;
import mlkit.model.remote.RemoteModelManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Offline translation and the Korean model download, with help type 2. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTranslationTest {
    private MainFragment fragment;

    @Before
    public void offlineHelpType() {
        // Resets the singleton so the database belongs to this test's application.
        DatabaseManager.instance = null;
        AppSettings.putLongPref(RuntimeEnvironment.getApplication(), "HelpType", 2L);
        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "TypeTranslate", true);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 400 rounds of 25 ms, about 10 seconds, idling the main looper each round; the
        // final assertion fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private void send(String text) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper work scheduled up to 600 ms ahead, so delayed startup posts finish
        // before the fragment is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        fragment = activity.mainFragment;
        fragment.editText.setText(text);
        fragment.textView.setText("");
        fragment.sendButton.performClick();
        // The progress bar being GONE marks the end of the send, whether it translated or showed a
        // dialog.
        waitUntil(() -> fragment.translateProgress.getVisibility() == View.GONE);
    }

    @Test
    public void withoutTheModelSendShowsFirstOpen() throws Exception {
        send("good morning");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.first_open),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No translation is shown while the model is missing.
        assertEquals("", fragment.textView.getText().toString());
    }

    @Test
    public void downloadListsTheKoreanModelAndSendTranslatesOnDevice() throws Exception {
        RemoteModelManager manager = RemoteModelManager.getInstance();
        // Both download conditions are false, and the test waits for the task until it completes.
        Task<Void> download = manager.download(new BaseTranslateModel("ko"), new DownloadConditions(false, false));
        waitUntil(download::isComplete);
        assertTrue(download.isSuccessful());
        Task<Set<BaseTranslateModel>> models = manager.getDownloadedModels(BaseTranslateModel.class);
        waitUntil(models::isComplete);
        // Set.contains relies on BaseTranslateModel equality, here for a new instance with the
        // same language code.
        assertTrue(models.getResult().contains(new BaseTranslateModel("ko")));

        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "ModelDownload", true);
        send("good morning");
        waitUntil(() -> fragment.textView.getText().length() > 0);
        assertEquals("좋은 아침", fragment.textView.getText().toString());
        // Gives the History write time to finish after the result is shown, before the file is
        // read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The database file "KoEnTranslator" is opened read-only directly, apart from
        // DatabaseManager's helper.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                fragment.getActivity().getDatabasePath("KoEnTranslator").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT Original, Translated, Type, TransType FROM History", null)) {
            assertTrue(cursor.moveToFirst());
            // The row records source "en" and TransType "2", the same value as the stored help
            // type.
            assertEquals("good morning|좋은 아침|en|2", cursor.getString(0) + "|" + cursor.getString(1) + "|"
                    + cursor.getString(2) + "|" + cursor.getString(3));
        }
        db.close();
    }
}
