/*
 * Saves one favorite on a background thread and reports the new row id to the callback on the main
 * thread. It first queries the Favorite table for every row with the same Original and deletes
 * those rows one by one by Id. It then inserts a row with Original, Translated and Type. After a
 * successful save, one row holds that original text.
 */
package app.data.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;

import app.db.DatabaseManager;

public class SaveFavoriteTask extends AsyncTask<Void, Void, Long> {
    public DatabaseManager databaseManager;
    public String original;
    public String translated;
    public String type;
    public FavoriteSavedCallback callback;

    public interface FavoriteSavedCallback {
        /**
         * Receives the new row id, or -1 when there was no manager, an exception occurred, or
         * SQLite rejected the insert.
         */
        void onSaved(long id);
    }

    public SaveFavoriteTask(DatabaseManager databaseManager, String original, String translated, String type, FavoriteSavedCallback callback) {
        this.databaseManager = databaseManager;
        this.original = original;
        this.translated = translated;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Long doInBackground(Void... params) {
        Long id;
        if (databaseManager != null) {
            Cursor cursor = null;
            long rowId;
            try {
                // The match is on Original alone, so an older favorite with the same text but a
                // different Type or translation is replaced too.
                cursor = (databaseManager.database = databaseManager.helper.getWritableDatabase())
                        .query(false, "Favorite", new String[]{"Id"}, "Original=?", new String[]{original}, null, null, null,
                                null);
                // Remove earlier favorites with the same original text before inserting the new one
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Each matching Id is removed with its own delete call while the cursor is
                        // walked.
                        databaseManager.database.delete("Favorite", "Id = ?", new String[]{cursor.getString(0)});
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                ContentValues values = new ContentValues();
                values.put("Original", original);
                values.put("Translated", translated);
                values.put("Type", type);
                // insert returns the new row id, or -1 if SQLite refuses the row.
                rowId = databaseManager.database.insert("Favorite", null, values);
                databaseManager.database.close();
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                databaseManager.close();
                // An exception at any step, the deletes included, reports -1.
                rowId = -1L;
            }
            id = rowId;
        } else {
            id = null;
        }
        return id;
    }

    @Override
    public void onPostExecute(Long id) {
        super.onPostExecute(id);
        if (callback != null) {
            // A null id appears only without a manager and is turned into -1, so onSaved always
            // gets a number.
            callback.onSaved(id != null ? id : -1L);
        }
    }
}
