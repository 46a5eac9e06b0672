package stubs.mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the device's media store (the "media" content provider), which Robolectric lacks.
 * It holds no index: deleting an entry by its _data path deletes that file, as the device's media
 * store does for the app's creations. TestSupport.setUpHost() registers it under "media".
 */
public class MediaStoreProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return new File(args[0]).delete() ? 1 : 0;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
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
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
