// Stand-in for blankj utilcode (not served for this build): the start hook (a ContentProvider, as the library's own) that hands the Application to Utils before any activity opens (utilcodex 1.31.1 lacks Utils.runOnUiThread, so these classes stand in for it).
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class UtilsProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            Utils.init((Application) getContext().getApplicationContext());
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
