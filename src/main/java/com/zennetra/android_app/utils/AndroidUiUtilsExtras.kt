package com.zennetra.android_app.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * Boolean flags kept in named shared preferences files.
 */
object PreferencesUtils {
    fun putBoolean(context: Context, preferences: String, key: String, value: Boolean) =
        context.putPrefBoolean(preferences, key, value)

    fun getBoolean(context: Context, preferences: String, key: String): Boolean =
        context.getPrefBoolean(preferences, key)
}

/**
 * Connection check and the option sheet for screens that call them as ActivityUtils.
 */
object ActivityUtils {
    fun isConnected(context: Context): Boolean = context.isNetworkAvailable()

    /** The option sheet of showSimpleBottomSheetWithOptions; a 0 resource or null action means the default. */
    fun showDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        showButtonCancel: Boolean,
        showSubtitle: Boolean,
        nameButton: Int,
        secondNameButton: Int,
        action: ((String) -> Unit)?,
        cancel: (() -> Unit)?,
        cancelDismiss: (() -> Unit)?,
        globalCancelable: Boolean,
        flags: Int,
    ) = AndroidUiUtils.showSimpleBottomSheetWithOptions(
        activity, title, message, showButtonCancel, showSubtitle, nameButton, secondNameButton,
        action, cancel, cancelDismiss, globalCancelable, flags,
    )
}
