/*
 * Exists to hand a Context to ContextHolder at startup, since Android creates content providers
 * before Application.onCreate. Every query and change method returns null or 0 and stores nothing.
 */
package com.bytedance.sdk.dp.act;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.dp.proguard.global.ContextHolder;

public class DPProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        ContextHolder.init(getContext());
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
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
