package androidx.appcompat.app;

import android.content.SharedPreferences;

/** Outline: writes one string preference. */
public final class w_2 {

    private w_2() {
    }

    /** Puts the value under the key and applies the edit. */
    public static void f(String key, SharedPreferences.Editor editor, String value) {
        editor.putString(key.intern(), value).apply();
    }
}
