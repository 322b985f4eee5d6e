/*
 * A content provider in which every operation returns an empty result, so nothing is ever stored,
 * read, typed or changed.
 */
package com.zennetra.android_app.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Genera un proveedor de archivos genérico que no proporciona ninguna
 * funcionalidad.
 */
public class GenericFileProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        // Returning false tells the system that the provider did not load successfully.
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        // No cursor is ever produced, so callers get null for any URI and selection.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String s, String[] strings) {
        // Reports zero affected rows; update behaves the same way.
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
