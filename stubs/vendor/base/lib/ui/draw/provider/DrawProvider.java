package vendor.base.lib.ui.draw.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Stand-in for the draw content SDK's provider: Android creates providers before
 * Application.onCreate, which the SDK uses to get the app's context early. It serves no data.
 */
public class DrawProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (AppContextProvider.get() == null) {
            AppContextProvider.init(getContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
