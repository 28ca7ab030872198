/*
 * A content provider that answers every query from the static rows list, whatever the URI,
 * selection or sort order, and reports nothing written, inserted or deleted.
 */
package dralalio.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's calendar provider in Robolectric: every query is answered with the
 * rows given, their values in the order of the query's columns.
 */
public class TestCalendar extends ContentProvider {
    /**
     * Static and shared by every query in the JVM. Each row needs exactly as many values as the
     * projection has columns, or MatrixCursor.addRow throws IllegalArgumentException.
     */
    public static final List<Object[]> rows = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection becomes the cursor's column names, so values are read back in the order
        // the caller asked for them.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
