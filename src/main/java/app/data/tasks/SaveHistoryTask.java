/*
 * Writes one translation into the History table on a background thread. It first deletes every
 * History row whose Original equals the new text, then inserts a row with Original, Translated,
 * Type and TransType. No callback is involved: the row id, -1 on failure or null without a
 * manager, is produced but not used.
 */
package app.data.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;

import app.db.DatabaseManager;

public class SaveHistoryTask extends AsyncTask<Void, Void, Long> {
    public DatabaseManager databaseManager;
    public String original;
    public String translated;
    public String type;
    /**
     * Stored in the TransType column, one of the three keys LoadTranslationTask matches on.
     */
    public String transType;

    public SaveHistoryTask(DatabaseManager databaseManager, String original, String translated, String type, String transType) {
        this.databaseManager = databaseManager;
        this.original = original;
        this.translated = translated;
        this.type = type;
        this.transType = transType;
    }

    @Override
    public Long doInBackground(Void... params) {
        Long id;
        if (databaseManager != null) {
            Cursor cursor = null;
            long rowId;
            try {
                cursor = (databaseManager.database = databaseManager.helper.getWritableDatabase())
                        .query(false, "History", new String[]{"Id"}, "Original=?", new String[]{original}, null, null, null,
                                null);
                // Remove earlier history rows with the same original text before inserting the new one
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Each earlier row is deleted separately by its Id.
                        databaseManager.database.delete("History", "Id=?", new String[]{cursor.getString(0)});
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
                values.put("TransType", transType);
                // Returns the new row id, or -1 when SQLite rejects the insert.
                rowId = databaseManager.database.insert("History", null, values);
                databaseManager.database.close();
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                databaseManager.close();
                // Any exception, even one thrown during the deletes, gives -1.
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
        // The id from doInBackground reaches here and is dropped.
        super.onPostExecute(id);
    }
}
