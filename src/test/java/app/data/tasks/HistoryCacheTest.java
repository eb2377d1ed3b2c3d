/*
 * Saves rows with SaveHistoryTask and SaveFavoriteTask, reads them back with LoadTranslationTask
 * or a raw query, and checks how a repeated original replaces its earlier row. Each test starts
 * from a fresh DatabaseManager bound to that test's application. run() waits for a task's
 * background work and then drains the main looper, so the task's result callback has fired before
 * any assertion.
 */
package app.data.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;

import app.db.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The History cache the send button reads, and the Favorite table, through DatabaseManager. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCacheTest {
    private DatabaseManager db;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance bind to this test's application rather than to
        // one kept from an earlier test.
        DatabaseManager.instance = null;
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void run(AsyncTask<Void, Void, ?> task) throws Exception {
        task.execute().get(10, TimeUnit.SECONDS);
        // get() returns once the background step is done, but the result is delivered through the
        // main looper, so the looper must be idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lookup(String original, String type, String tag) throws Exception {
        // A one-element array lets the lambda store the result.
        String[] found = {null};
        run(new LoadTranslationTask(db, result -> found[0] = result, original, type, tag));
        return found[0];
    }

    @Test
    public void savedTranslationIsFoundByOriginalTypeAndTag() throws Exception {
        run(new SaveHistoryTask(db, "good morning", "좋은 아침", "en", "0"));
        assertEquals("좋은 아침", lookup("good morning", "en", "0"));
        // A lookup must match original, type and tag together; a miss yields an empty string, not
        // null.
        assertEquals("", lookup("good morning", "en", "1"));
        assertEquals("", lookup("good morning", "ko", "0"));
    }

    @Test
    public void savingTheSameOriginalReplacesTheEntry() throws Exception {
        run(new SaveHistoryTask(db, "눈", "eye", "ko", "0"));
        run(new SaveHistoryTask(db, "눈", "snow", "ko", "2"));
        // The second save replaced the first, so the old tag "0" no longer finds anything.
        assertEquals("", lookup("눈", "ko", "0"));
        assertEquals("snow", lookup("눈", "ko", "2"));
    }

    @Test
    public void favoriteWithTheSameOriginalIsReplaced() throws Exception {
        long[] ids = {0, 0};
        run(new SaveFavoriteTask(db, "bank", "은행", "en", id -> ids[0] = id));
        run(new SaveFavoriteTask(db, "bank", "둑", "ko", id -> ids[1] = id));
        try (Cursor cursor = db.helper.getReadableDatabase().rawQuery("SELECT Id, Translated, Type FROM Favorite WHERE Original = ?", new String[]{"bank"})) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // The one remaining row carries the id reported by the second save, along with that
            // save's translation and type.
            assertEquals(ids[1], cursor.getLong(0));
            assertEquals("둑", cursor.getString(1));
            assertEquals("ko", cursor.getString(2));
        }
    }
}
