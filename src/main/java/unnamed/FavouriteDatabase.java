/*
 * Stores favourites in a single SQLite table keyed by URL, with a value column that marks whether
 * the row counts. One shared instance is built on the application context, and open() must run
 * before any query, since the query methods use the database field that it sets. Adding puts a URL
 * back at value 1, and updating can set a row to another value so the list query skips it. close()
 * clears the field until open() runs again.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The favourite stations, by url, in SQLite. */
public class FavouriteDatabase extends SQLiteOpenHelper {
    private static final String NAME = "favourites.db";
    private static final int VERSION = 1;
    /**
     * Making url the primary key means each URL has at most one row; value defaults to 1.
     */
    private static final String SCHEMA = "CREATE TABLE favourite (url TEXT PRIMARY KEY, value INTEGER NOT NULL DEFAULT 1)";

    private static FavouriteDatabase instance;
    private SQLiteDatabase database;

    private FavouriteDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized FavouriteDatabase getInstance(Context context) {
        if (instance == null) {
            // Using the application context means the shared instance holds no reference to an
            // activity.
            instance = new FavouriteDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SCHEMA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        // Until open() is called again, the query and write methods find a null database.
        database = null;
        super.close();
    }

    public ArrayList<String> getFavouriteUrls() {
        ArrayList<String> urls = new ArrayList<>();
        // Only rows with value 1 are listed, and try-with-resources closes the cursor even if a
        // read fails.
        try (Cursor cursor = database.query("favourite", new String[]{"url"}, "value = ?", new String[]{"1"}, null, null, null)) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }

    public void addFavourite(String url) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("value", 1);
        // CONFLICT_REPLACE means that adding an existing URL overwrites its row and resets value
        // to 1.
        database.insertWithOnConflict("favourite", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavourite(String url) {
        database.delete("favourite", "url = ?", new String[]{url});
    }

    public void updateFavourite(String url, int value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        // Only existing rows change; an unknown URL updates nothing. Setting value to 0 keeps the
        // row but hides it from getFavouriteUrls.
        database.update("favourite", values, "url = ?", new String[]{url});
    }
}
