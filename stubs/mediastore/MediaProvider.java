/*
 * Stand-in for the device's media provider, which Robolectric does not have. It serves the
 * authority "media" from a "files" table in an in-memory SQLite database, with the columns that
 * AppUtils.queryGalleryMedia asks for. Tests register it with
 * Robolectric.setupContentProvider(MediaProvider.class, "media"), insert their own rows and call
 * shutdown() when done.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER,"
                + " media_type INTEGER, mime_type TEXT, title TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.insert("files", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        database.close();
    }
}
