/*
 * Loads the Favorite rows on a background thread and shows them in the favorites screen. The rows
 * can be limited to one type. doInBackground opens the database through the manager's helper and
 * queries Id, Original, Translated and Type sorted by Id. It builds one MyItem per row.
 * onPostExecute runs on the main thread and reaches the screen through the callback. It writes the
 * row count, installs a fresh adapter and then either loads the ad area or collapses it.
 */
package app.data.tasks;

import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.TextView;
import android.view.View;

import app.history.ui.FavoriteAdapter;
import app.db.DatabaseManager;
import app.ui.listener.FavoriteActivityListener;
import app.ui.listener.FavoriteResultListener;

import com.welvelia.koentranslator.activity.FavoriteActivity;
import com.welvelia.koentranslator.model.MyItem;

import java.util.ArrayList;

public class LoadFavoritesTask extends AsyncTask<Void, Void, ArrayList<MyItem>> {
    public DatabaseManager databaseManager;
    /**
     * Only ever used by casting it to FavoriteActivityListener to reach its activity.
     */
    public FavoritesLoadedCallback callback;
    /**
     * A null or empty value means no filter; any other value keeps only rows whose Type equals it
     * exactly.
     */
    public String type;
    /**
     * True sorts by Id from high to low; false sorts from low to high.
     */
    public boolean descending;

    public interface FavoritesLoadedCallback {
    }

    public LoadFavoritesTask(DatabaseManager databaseManager, FavoritesLoadedCallback callback, String type, boolean descending) {
        this.databaseManager = databaseManager;
        this.callback = callback;
        this.type = type;
        this.descending = descending;
    }

    @Override
    public ArrayList<MyItem> doInBackground(Void... params) {
        ArrayList<MyItem> list;
        // Without a manager the result is null, not an empty list.
        if (databaseManager != null) {
            list = new ArrayList<>();
            Cursor cursor = null;
            try {
                databaseManager.database = databaseManager.helper.getWritableDatabase();
                String[] columns = {"Id", "Original", "Translated", "Type"};
                String selection;
                String[] selectionArgs;
                // Filter by type only when one is given
                if (type != null && !type.isEmpty()) {
                    selectionArgs = new String[]{type};
                    selection = "Type = ?";
                } else {
                    selectionArgs = null;
                    selection = null;
                }
                // The leading true makes the query DISTINCT over the four columns, and the
                // trailing null means no LIMIT. With descending set, the order clause reads "Id
                // DESC".
                cursor = databaseManager.database.query(true, "Favorite", columns, selection, selectionArgs, null, null,
                        new StringBuilder().append("Id").append(descending ? " DESC" : " ASC").toString(), null);
                if (cursor != null) {
                    // On an empty result moveToFirst leaves the cursor after the last row, so the
                    // loop never runs and the list stays empty.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Indexes follow the columns array: 0 Id, 1 Original, 2 Translated, 3
                        // Type.
                        list.add(new MyItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                                cursor.getString(3)));
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                databaseManager.database.close();
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                // The list is not cleared here, so any rows read before the failure are still
                // returned.
                databaseManager.close();
            }
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public void onPostExecute(ArrayList<MyItem> items) {
        super.onPostExecute(items);
        if (callback != null) {
            // The cast sits outside the try, so a callback of any other type throws
            // ClassCastException here.
            FavoriteActivity activity = ((FavoriteActivityListener) callback).activity;
            try {
                TextView totalTV = activity.totalTV;
                // A null count view skips every UI update, including the adapter swap.
                if (totalTV != null) {
                    totalTV.setText(String.valueOf(items.size()));
                    // The adapter is also stored on the activity, so later code there works on
                    // this same list.
                    FavoriteAdapter adapter = activity.adapter = new FavoriteAdapter(activity, items, new FavoriteResultListener(activity));
                    activity.recyclerView.setAdapter(adapter);
                    // Premium users get no ad handling; for the others an ad loads only when at
                    // least one favorite exists.
                    if (!activity.isPremium) {
                        if (items.size() > 0) {
                            activity.loadAd();
                        } else {
                            // When the list is empty, the ad container is removed
                            // from the layout and does not keep its space.
                            activity.adViewContainer.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
