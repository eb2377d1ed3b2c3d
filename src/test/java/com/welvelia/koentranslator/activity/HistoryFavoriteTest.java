/*
 * Seeds three rows into both History and Favorite through the app's save tasks. It then drives
 * HistoryActivity and FavoriteActivity through their spinners, search view, row buttons,
 * delete-all dialog and row taps. Both screens get the same checks, either in a loop or through
 * checkFilterAndSort, since they share view ids and differ only in their preference keys and table
 * names. Asynchronous work is made to finish by running AsyncTask background work inline and by
 * settle(), which idles the main looper repeatedly. Rows are read from laid-out RecyclerView
 * children, so rows() lays the list out before any count or text is taken.
 */
package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.tasks.SaveFavoriteTask;
import app.data.tasks.SaveHistoryTask;
import app.db.DatabaseManager;
import app.history.ui.FavoriteAdapter;
import app.history.ui.HistoryAdapter;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** The History and Favorites screens over rows stored by the app's save tasks. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFavoriteTest {
    // Saved oldest first: {original, translated, type}.
    private static final String[][] ROWS = {
            {"Good Morning", "좋은 아침", "en"}, {"사과", "Apple", "ko"}, {"Hello", "안녕", "en"}};

    @Before
    public void seed() {
        // AsyncTask background steps run inline on the calling thread; their completion still
        // posts to the main looper, which settle drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // DatabaseManager is reset so it binds to this test's application.
        DatabaseManager.instance = null;
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        for (String[] row : ROWS) {
            // History rows get tag "1"; the Favorite saves pass no callback.
            new SaveHistoryTask(db, row[0], row[1], row[2], "1").execute();
            new SaveFavoriteTask(db, row[0], row[1], row[2], null).execute();
        }
        settle();
    }

    @Test
    public void historyFiltersAndSortsAsTheSpinnersSay() {
        checkFilterAndSort(HistoryActivity.class, "HistoryFilter", "HistorySort");
    }

    @Test
    public void favoritesFilterAndSortAsTheSpinnersSay() {
        checkFilterAndSort(FavoriteActivity.class, "FavoriteFilter", "FavoriteSort");
    }

    private void checkFilterAndSort(Class<? extends Activity> screen, String filterKey, String sortKey) {
        Activity activity = open(screen);
        // By default all three rows show, newest first, which is the reverse of the seeding order.
        assertEquals("3", total(activity));
        assertEquals(List.of("Hello", "사과", "Good Morning"), originals(activity));
        // Filter 1 keeps the "en" rows and filter 2 the "ko" row, each in newest-first order;
        // filter 0 shows all rows again.
        pick(activity, R.id.spinner_filter, 1);
        assertEquals(List.of("Hello", "Good Morning"), originals(activity));
        assertEquals("2", total(activity));
        pick(activity, R.id.spinner_filter, 2);
        assertEquals(List.of("사과"), originals(activity));
        pick(activity, R.id.spinner_filter, 0);
        // Sort 1 reverses the list to oldest first.
        pick(activity, R.id.spinner_sort, 1);
        assertEquals(List.of("Good Morning", "사과", "Hello"), originals(activity));
        // The picks are kept and restored on the next visit.
        assertEquals(0, AppSettings.getIntPref(activity, filterKey, -1));
        // With -1 as the default, a missing preference fails these checks instead of passing as 0.
        assertEquals(1, AppSettings.getIntPref(activity, sortKey, -1));
        // A freshly opened screen shows oldest first, as the stored sort says.
        assertEquals(List.of("Good Morning", "사과", "Hello"), originals(open(screen)));
    }

    @Test
    public void searchMatchesOriginalIgnoringCaseAndTranslationAsWritten() {
        for (Class<? extends Activity> screen : List.of(HistoryActivity.class, FavoriteActivity.class)) {
            Activity activity = open(screen);
            SearchView search = activity instanceof HistoryActivity
                    ? ((HistoryActivity) activity).searchView : ((FavoriteActivity) activity).searchView;
            // The filter's worker-thread step builds its own results; the rows on screen change
            // only when they are published.
            RecyclerView.Adapter<?> shown = rows(activity).getAdapter();
            // The inner filter classes need an enclosing adapter instance, hence the qualified
            // new; performFiltering is called directly on this thread.
            if (shown instanceof HistoryAdapter) {
                ((HistoryAdapter) shown).new HistoryFilter((HistoryAdapter) shown).performFiltering("hELLO");
            } else {
                ((FavoriteAdapter) shown).new FavoriteFilter((FavoriteAdapter) shown).performFiltering("hELLO");
            }
            // The adapter still holds three rows, because performFiltering alone publishes
            // nothing.
            assertEquals(3, shown.getItemCount());
            search.setIconified(false);
            // "hELLO" finds "Hello", because originals are matched without regard to case.
            search.setQuery("hELLO", false);
            settle();
            assertEquals(List.of("Hello"), originals(activity));
            assertEquals("1", total(activity));
            search.setQuery("Apple", false);
            settle();
            assertEquals(List.of("사과"), originals(activity));
            // "apple" finds nothing although "Apple" did, so translations are matched with case.
            search.setQuery("apple", false);
            settle();
            assertEquals("0", total(activity));
            // An empty query brings back all three rows.
            search.setQuery("", false);
            settle();
            assertEquals("3", total(activity));
            // Back collapses the search first and only then leaves the screen.
            activity.onBackPressed();
            assertTrue(search.isIconified());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void deleteAndClearAllUpdateTheCountAndTheTable() {
        String[] tables = {"History", "Favorite"};
        List<Class<? extends Activity>> classes = List.of(HistoryActivity.class, FavoriteActivity.class);
        for (int i = 0; i < 2; i++) {
            Activity activity = open(classes.get(i));
            // Child 0 is the newest row, "Hello"; its delete button removes it from the list, the
            // total and the table.
            rows(activity).getChildAt(0).findViewById(R.id.delete_img).performClick();
            settle();
            assertEquals("2", total(activity));
            assertEquals(List.of("사과", "Good Morning"), originals(activity));
            assertEquals(2, count(tables[i]));
            shadowOf(activity).clickMenuItem(R.id.ic_delete_all);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Cancelling the confirmation dialog leaves both rows in the table.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(2, count(tables[i]));
            shadowOf(activity).clickMenuItem(R.id.ic_delete_all);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Confirming empties the table, the list and the total.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals("0", total(activity));
            assertEquals(0, rows(activity).getAdapter().getItemCount());
            assertEquals(0, count(tables[i]));
        }
    }

    @Test
    public void tappedRowReturnsItsTextsAndDirection() {
        for (Class<? extends Activity> screen : List.of(HistoryActivity.class, FavoriteActivity.class)) {
            Activity activity = open(screen);
            // Child 1 is "사과", a "ko" row, so type is false; child 0 is "Hello", an "en" row, so
            // type is true.
            rows(activity).getChildAt(1).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent data = shadowOf(activity).getResultIntent();
            assertEquals("사과", data.getStringExtra("original"));
            assertEquals("Apple", data.getStringExtra("translated"));
            assertFalse(data.getBooleanExtra("type", true));
            activity = open(screen);
            rows(activity).getChildAt(0).performClick();
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("type", false));
        }
    }

    /**
     * Each call builds a new activity through create, start and resume, then settles so the loaded
     * rows are shown.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    private static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        settle();
    }

    private static RecyclerView rows(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // Without a measure and layout, the RecyclerView creates no child views and getChildCount
        // stays 0.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static List<String> originals(Activity activity) {
        RecyclerView recyclerView = rows(activity);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so the list holds the rows on screen in the order
        // shown.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.original_tv))
                    .getText().toString());
        }
        return texts;
    }

    private static String total(Activity activity) {
        return ((TextView) activity.findViewById(R.id.total_tv)).getText().toString();
    }

    private static int count(String table) {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The table name comes from the fixed array in the delete test, and getCount gives the
        // number of rows.
        try (Cursor cursor = db.helper.getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    /** Runs posted work, including the search filter's results from its own thread. */
    private static void settle() {
        // Ten rounds of idling with 20 ms pauses, about 200 ms in all, give work posted from other
        // threads time to arrive.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
