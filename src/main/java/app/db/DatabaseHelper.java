/*
 * Creates and versions the app's SQLite database with two tables, Favorite and History, each keyed
 * by an autoincrement Id and holding at most one row per Original text.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "KoEnTranslator", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Because Original is UNIQUE, inserting a second row with the same Original text
        // conflicts, and the insert method used decides whether it fails or replaces.
        database.execSQL("CREATE TABLE IF NOT EXISTS Favorite(Id INTEGER PRIMARY KEY AUTOINCREMENT, Original TEXT UNIQUE, Translated TEXT, Type TEXT);");
        database.execSQL("CREATE TABLE IF NOT EXISTS History(Id INTEGER PRIMARY KEY AUTOINCREMENT, Original TEXT UNIQUE, Translated TEXT, Type TEXT, TransType TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // On upgrade both tables are dropped, so all stored rows are lost, and onCreate rebuilds
        // them empty.
        database.execSQL("DROP TABLE IF EXISTS Favorite");
        database.execSQL("DROP TABLE IF EXISTS History");
        onCreate(database);
    }
}
