/*
 * Each helper forwards its arguments unchanged, apart from filled-in defaults, to the top-level or
 * extension function of the same name on the given activity or context, and returns what that call
 * returns. The object keeps no state, so calls can be made in any order. Several names do the same
 * work under two spellings (isNetworkAvailable and isConnected, getColor and resolveColor). A name
 * often has two overloads: one with Kotlin default arguments for Kotlin callers, and one with
 * every argument required.
 */
package com.zennetra.android_app.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.formatCount as formatCountFn
import com.zennetra.android_app.utils.openAppSettings as openAppSettingsFn

/**
 * The helpers of AndroidUiUtils.kt in the call form `AndroidUiUtils.name(activity, …)`, which the
 * screens use. The forms that end in a flags argument come from calls that leave some arguments
 * to their defaults: there a 0 resource or a null action stands for the default.
 */
object AndroidUiUtils {

    /**
     * Extension call on the activity; this object's member of the same name takes the activity as
     * a parameter, so the two do not clash.
     */
    fun openLocationSettings(activity: FragmentActivity) = activity.openLocationSettings()

    fun isGpsEnabled(activity: FragmentActivity): Boolean = activity.isGpsEnabled()

    /**
     * The import alias is needed because an unqualified openAppSettings(activity) inside this
     * object would resolve to this member itself and recurse without end.
     */
    fun openAppSettings(activity: FragmentActivity) = openAppSettingsFn(activity)

    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

    /**
     * Same check as isNetworkAvailable; ActivityUtils.isConnected also ends in the same call.
     */
    fun isConnected(context: Context): Boolean = context.isNetworkAvailable()

    fun openInCustomTab(context: Context, url: String) = context.openInCustomTab(url)

    /**
     * The colour resource comes first and the context second, the reverse of
     * ContextCompat.getColor's order.
     */
    fun getColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Identical to getColor.
     */
    fun resolveColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Aliased for the same reason as openAppSettings: the plain name would resolve to this member.
     */
    fun formatCount(activity: Activity, value: Int): String = formatCountFn(activity, value)

    fun getDollarPrice(activity: Activity): Double = activity.getDollarPrice()

    /**
     * setDollarPrice stores the price that getDollarPrice reads back; saveDollarPrice on
     * FragmentActivity makes the same call.
     */
    fun setDollarPrice(activity: FragmentActivity, price: Double) = activity.setDollarPrice(price)

    fun setFirstTradeDone(activity: FragmentActivity) = activity.setFirstTradeDone()

    /**
     * PreferencesUtils.getBoolean forwards to the same function with the same arguments.
     */
    fun getPrefBoolean(context: Context, preferences: String, key: String): Boolean =
        context.getPrefBoolean(preferences, key)

    fun putPrefBoolean(context: Context, preferences: String, key: String, isValue: Boolean) =
        context.putPrefBoolean(preferences, key, isValue)

    fun showSnackbar(activity: FragmentActivity, message: String) = activity.showSnackbar(message)

    /**
     * doAfterCountDown defaults to an empty block, so callers that need no follow-up can omit it.
     */
    fun showFragmentDelayed(activity: AppCompatActivity, fragment: Fragment, delay: Long, doAfterCountDown: () -> Unit = {}) =
        activity.showFragmentDelayed(fragment, delay, doAfterCountDown)

    /**
     * Arguments are passed by position, so their order here must stay the same as the extension's
     * parameter order: message, type, errorCode, cancelable, titleRes, primaryRes, action.
     */
    fun showAlertDialog(
        activity: AppCompatActivity,
        message: String,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        errorCode: String? = null,
        cancelable: Boolean = false,
        @StringRes titleRes: Int? = null,
        @StringRes primaryRes: Int = R.string.accept,
        action: () -> Unit = NoOpAction,
    ) = activity.showAlertDialog(message, type, errorCode, cancelable, titleRes, primaryRes, action)

    fun showAlertDialogDefaults(
        activity: AppCompatActivity,
        message: String,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        onDialogPress: () -> Unit = NoOpAction,
    ) = activity.showAlertDialogDefaults(message, type, onDialogPress)

    /**
     * The flags argument is ignored. For example, (activity, "m", null, null, 0) shows an INFO
     * alert whose button runs NoOpAction.
     */
    fun showAlertDialogDefaults(
        activity: AppCompatActivity,
        message: String,
        type: SimpleAlertDialog.AlertType2?,
        onDialogPress: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) = activity.showAlertDialogDefaults(message, type ?: SimpleAlertDialog.AlertType2.INFO, onDialogPress ?: NoOpAction)

    /**
     * Unlike the Defaults form, this one exposes cancelable. Its action defaults to an empty block
     * rather than NoOpAction.
     */
    fun showSimpleAcceptDialog(
        activity: AppCompatActivity,
        @StringRes messageRes: Int,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        cancelable: Boolean = false,
        action: () -> Unit = {},
    ) = activity.showSimpleAcceptDialog(messageRes, type, cancelable, action)

    /**
     * Despite its name, title is a string resource that is passed on as the alert's message
     * resource; custom is the accept callback.
     */
    fun showSimpleAcceptDialogDefaults(
        activity: AppCompatActivity,
        @StringRes title: Int,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        custom: () -> Unit = NoOpAction,
    ) = activity.showSimpleAcceptDialogDefaults(title, type, custom)

    /**
     * Flags form of the accept alert under this spelling; flags is never read.
     */
    fun showSimpleAcceptDialodDefaults(
        activity: AppCompatActivity,
        @StringRes messageRes: Int,
        type: SimpleAlertDialog.AlertType2?,
        action: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) = activity.showSimpleAcceptDialogDefaults(messageRes, type ?: SimpleAlertDialog.AlertType2.INFO, action ?: NoOpAction)

    /**
     * The callbacks are forwarded negative first, then positive. Swapping them at a call site
     * swaps which button runs which action.
     */
    fun showMultipleActionDialog(
        activity: AppCompatActivity,
        @StringRes messageRes: Int,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        @StringRes primaryRes: Int = R.string.accept,
        @StringRes secondaryRes: Int = R.string.no,
        onNegativeClick: () -> Unit = NoOpAction,
        onPositiveClick: () -> Unit = NoOpAction,
    ) = activity.showMultipleActionDialog(messageRes, type, primaryRes, secondaryRes, onNegativeClick, onPositiveClick)

    /**
     * For example, primaryRes 0 with secondaryRes R.string.yes_dash shows R.string.accept and
     * R.string.yes_dash. The type and both callbacks may be null.
     */
    fun showMultipleActionDialog(
        activity: AppCompatActivity,
        @StringRes messageRes: Int,
        type: SimpleAlertDialog.AlertType2?,
        @StringRes primaryRes: Int,
        @StringRes secondaryRes: Int,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) = activity.showMultipleActionDialog(
        messageRes,
        type ?: SimpleAlertDialog.AlertType2.INFO,
        if (primaryRes != 0) primaryRes else R.string.accept,
        if (secondaryRes != 0) secondaryRes else R.string.no,
        onNegativeClick ?: NoOpAction,
        onPositiveClick ?: NoOpAction,
    )

    /**
     * title has no default and must always be passed, though it may be null. The defaults label
     * the buttons R.string.no and R.string.yes_dash, and oldUi is forwarded unchanged.
     */
    fun showSimpleBottomSheet(
        activity: AppCompatActivity,
        @StringRes title: Int?,
        @StringRes message: Int? = null,
        showButtonCancel: Boolean = false,
        showSubtitle: Boolean = true,
        @StringRes nameButton: Int = R.string.no,
        @StringRes secondNameButton: Int = R.string.yes_dash,
        action: (String) -> Unit = NoOpStringFunction,
        cancel: () -> Unit = NoOpAction,
        cancelDismiss: () -> Unit = NoOpAction,
        globalCancelable: Boolean = true,
        oldUi: Boolean = false,
    ) = activity.showSimpleBottomSheet(
        title, message, showButtonCancel, showSubtitle, nameButton, secondNameButton,
        action, cancel, cancelDismiss, globalCancelable, oldUi,
    )

    /**
     * No defaults here: both resource ids (nullable) and both callbacks must be given.
     */
    fun showSimpleBottomSheetDefaults(
        activity: AppCompatActivity,
        @StringRes titleRes: Int?,
        @StringRes messageRes: Int?,
        action: (String) -> Unit,
        cancel: () -> Unit,
    ) = activity.showSimpleBottomSheetDefaults(titleRes, messageRes, action, cancel)

    /**
     * Takes title and message as strings rather than resource ids. Compared with
     * showSimpleBottomSheet, its defaults differ: showSubtitle is false and the second button
     * reads R.string.accept.
     */
    fun showSimpleBottomSheetWithOptions(
        activity: AppCompatActivity,
        title: String? = null,
        message: String? = null,
        showButtonCancel: Boolean = false,
        showSubtitle: Boolean = false,
        @StringRes nameButton: Int = R.string.no,
        @StringRes secondNameButton: Int = R.string.accept,
        action: (String) -> Unit = {},
        cancel: () -> Unit = {},
        cancelDismiss: () -> Unit = {},
        globalCancelable: Boolean = true,
    ) = activity.showSimpleBottomSheetWithOptions(
        title, message, showButtonCancel, showSubtitle, nameButton, secondNameButton,
        action, cancel, cancelDismiss, globalCancelable,
    )

    /**
     * ActivityUtils.showDialog calls this form. For example, nameButton 0 with secondNameButton 0
     * gives R.string.no and R.string.accept, null callbacks become empty blocks, and flags is
     * ignored.
     */
    fun showSimpleBottomSheetWithOptions(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        showButtonCancel: Boolean,
        showSubtitle: Boolean,
        @StringRes nameButton: Int,
        @StringRes secondNameButton: Int,
        action: ((String) -> Unit)?,
        cancel: (() -> Unit)?,
        cancelDismiss: (() -> Unit)?,
        globalCancelable: Boolean,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) = activity.showSimpleBottomSheetWithOptions(
        title, message, showButtonCancel, showSubtitle,
        if (nameButton != 0) nameButton else R.string.no,
        if (secondNameButton != 0) secondNameButton else R.string.accept,
        action ?: {}, cancel ?: {}, cancelDismiss ?: {}, globalCancelable,
    )

    /** The two-option sheet; [onCloseListener] runs whenever the sheet goes away. */
    fun showMultipleOptionBottomSheetDefaults(
        context: AppCompatActivity,
        message: String,
        onPrimaryButtonClick: () -> Unit = NoOpAction,
        onSecondaryButtonClick: () -> Unit = NoOpAction,
        onCloseListener: () -> Unit = NoOpAction,
    ) = context.showMultipleOptionBottomSheetDefaults(
        message,
        onPrimaryAction = onSecondaryButtonClick,
        onSecondaryAction = onPrimaryButtonClick,
        onDismiss = onCloseListener,
    )

    /**
     * The alert with its close callback: [onCloseListener] runs when the alert's button closes it.
     * The nullable type keeps calls that pass the callback by position on the form above.
     */
    @JvmName("showAlertDialogDefaultsOnClose")
    fun showAlertDialogDefaults(
        activity: AppCompatActivity,
        message: String,
        type: SimpleAlertDialog.AlertType2,
        onCloseListener: (() -> Unit)?,
    ) = activity.showAlertDialogDefaults(message, type, onCloseListener ?: NoOpAction)

    /** The named-argument form the discover screens call; [context] is the showing activity. */
    fun showAlertDialogDefaults(
        context: Context,
        description: String,
        alertType: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        callback: () -> Unit = NoOpAction,
    ) = (context as AppCompatActivity).showAlertDialogDefaults(description, alertType, callback)

    /**
     * The two-option sheet in the form the swipe-to-delete lists call it: [error] runs with the
     * chosen option when the destructive (primary) button is pressed, [success] when the other
     * button closes the sheet, and [warning] whenever the sheet goes away.
     */
    fun showMultipleOptionBottomSheetDefaults(
        context: AppCompatActivity,
        message: String,
        error: (String) -> Unit,
        success: () -> Unit,
        warning: () -> Unit,
    ) = context.showMultipleOptionBottomSheetDefaults(
        message,
        onPrimaryAction = success,
        onDismiss = warning,
        listener = error,
    )
}
