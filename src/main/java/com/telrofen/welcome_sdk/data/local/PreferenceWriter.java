package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;

/** Outline of LocalDataSource's string writes: puts one string preference and applies it. */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    /** Puts the value under the key and applies the edit. */
    public static void putString(String key, SharedPreferences.Editor editor, String value) {
        editor.putString(key.intern(), value).apply();
    }
}
