package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks up the text shown for a key of the results answer: the string resource named prefix + key
 * (lower case, characters other than letters, digits and '_' turned into '_'). Without such a
 * resource the key itself is shown.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getTranslatedString(Context context, String prefix, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return key;
        }
        String name = ((prefix == null ? "" : prefix) + key).toLowerCase(java.util.Locale.US)
                .replaceAll("[^a-z0-9_]", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
