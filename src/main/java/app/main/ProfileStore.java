/*
 * Keeps profiles in one SQLite table named profiles, at version 1, created on first database
 * access. loadAll reads every row into a Profile. insert adds a row with a random key. update
 * changes a row's position and last-use time, and delete removes a row; both find it by id and key
 * together.
 */
package app.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the profiles in a SQLite table.
 */
public final class ProfileStore extends SQLiteOpenHelper {

    public ProfileStore(Context context) {
        super(context, "profiles.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns id. Every other column is NOT NULL, so an insert must supply all of them.
        db.execSQL("CREATE TABLE profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, name TEXT NOT NULL, position INTEGER NOT NULL, created_at INTEGER NOT NULL, last_used_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Profile> loadAll() {
        List<Profile> profiles = new ArrayList<>();
        // No selection or order is given, so every row comes back in the database's own order, not
        // by position. The try block closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("profiles", new String[]{"id", "key", "name", "position", "created_at", "last_used_at"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is id, 1 key, 2 name, 3 position, 4
                // created_at and 5 last_used_at.
                profiles.add(new Profile(cursor.getString(2), new ProfileDetails(cursor.getLong(0), cursor.getString(1), cursor.getInt(3), cursor.getLong(4), cursor.getLong(5))));
            }
        }
        return profiles;
    }

    /**
     * New profiles start at position 0 under a new random key, never used.
     */
    public void insert(String name) {
        ContentValues values = new ContentValues();
        values.put("key", UUID.randomUUID().toString());
        values.put("name", name);
        values.put("position", 0);
        values.put("created_at", System.currentTimeMillis());
        values.put("last_used_at", -1L);
        getWritableDatabase().insert("profiles", null, values);
    }

    public void update(ProfileDetails details, int position, long lastUsedAt) {
        ContentValues values = new ContentValues();
        values.put("position", position);
        values.put("last_used_at", lastUsedAt);
        // Because the match is on both id and key, a details object whose key no longer fits its
        // row changes nothing.
        getWritableDatabase().update("profiles", values, "id = ? AND key = ?", new String[]{String.valueOf(details.id), details.key});
    }

    public void delete(ProfileDetails details) {
        // Removes at most one row, since id is the primary key. When nothing matches, nothing is
        // removed.
        getWritableDatabase().delete("profiles", "id = ? AND key = ?", new String[]{String.valueOf(details.id), details.key});
    }
}
