/*
 * Looks up a stored translation in the History table and passes it to the callback on the main
 * thread. A row must match Original, Type and TransType exactly. The result is null when there is
 * no manager, or an empty string when nothing matches or the query throws. Otherwise it is the
 * Translated value of the last matching row the cursor returns.
 */
package app.data.tasks;

import android.database.Cursor;
import android.os.AsyncTask;

import app.db.DatabaseManager;

public class LoadTranslationTask extends AsyncTask<Void, Void, String> {
    public DatabaseManager databaseManager;
    public TranslationLoadedCallback callback;
    public String type;
    public String original;
    public String transType;

    public interface TranslationLoadedCallback {
        /**
         * Called on the main thread with null, an empty string or the stored text.
         */
        void onResult(String result);
    }

    public LoadTranslationTask(DatabaseManager databaseManager, TranslationLoadedCallback callback, String original, String type, String transType) {
        this.databaseManager = databaseManager;
        this.callback = callback;
        this.type = type;
        this.original = original;
        this.transType = transType;
    }

    @Override
    public String doInBackground(Void... params) {
        String result = null;
        if (databaseManager != null) {
            Cursor cursor = null;
            try {
                // There is no order clause, so with several matches the row that ends up last
                // depends on the order SQLite returns them in.
                cursor = (databaseManager.database = databaseManager.helper.getWritableDatabase())
                        .query(false, "History", new String[]{"Translated"}, "Original=? AND Type=? AND TransType=?",
                                new String[]{original, type, transType}, null, null, null, null);
                // The last matching row wins
                String translated = "";
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        translated = cursor.getString(0);
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                databaseManager.database.close();
                // An empty string means no match, and the catch below also gives an empty string,
                // so the two cases look the same to the callback.
                result = translated;
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                databaseManager.close();
                result = "";
            }
        }
        // Stays null only when no manager was given.
        return result;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
