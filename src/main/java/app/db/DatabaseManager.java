/*
 * Keeps a single process-wide DatabaseManager that owns a DatabaseHelper. getInstance creates it
 * lazily on the first call, and close shuts the database field if it has been set.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DatabaseManager {
    public static DatabaseManager instance;
    public SQLiteDatabase database;
    public DatabaseHelper helper;

    public DatabaseManager(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * Only the context from the first call is used to build the helper; contexts passed on later
     * calls are ignored.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        DatabaseManager databaseManager;
        synchronized (DatabaseManager.class) {
            if (instance == null) {
                instance = new DatabaseManager(context);
            }
            databaseManager = instance;
        }
        return databaseManager;
    }

    /**
     * Exceptions thrown while closing are logged and swallowed, so callers never get them.
     */
    public final void close() {
        try {
            if (this.database != null) {
                this.database.close();
            }
        } catch (Exception e) {
            Log.e("ss", "error");
        }
    }
}
