package com.zennetra.android_app.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.location.LocationManager
import android.content.Context
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/**
 * Alert with the usual settings: one accept button that runs listener and closes the alert.
 */
fun AppCompatActivity.showAlertDialogDefaults(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    listener: () -> Unit = NoOpAction,
) = showAlertDialog(message = message, type = type, action = listener)

/** The same alert, shown on the given activity. */
@JvmName("showAlertDialogDefaultsOn")
fun showAlertDialogDefaults(
    context: AppCompatActivity,
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    listener: () -> Unit = NoOpAction,
) = context.showAlertDialogDefaults(message, type, listener)

/**
 * Accept-only alert with a message from the resources; accept runs when it is pressed.
 */
fun AppCompatActivity.showSimpleAcceptDialogDefaults(
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    accept: () -> Unit = NoOpAction,
) = showSimpleAcceptDialog(messageRes = messageRes, type = type, action = accept)

/** The same alert, shown on the given activity. */
@JvmName("showSimpleAcceptDialogDefaultsOn")
fun showSimpleAcceptDialogDefaults(
    activity: AppCompatActivity,
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    accept: () -> Unit = NoOpAction,
) = activity.showSimpleAcceptDialogDefaults(messageRes, type, accept)

/**
 * Yes/no sheet. The title line (when given) goes above the message; the yes button runs listener
 * with the action name and onSecondaryAction (the pending order's cancellation passes its delete
 * there), the other button runs onPrimaryAction, and onDismiss runs when the sheet closes.
 */
fun AppCompatActivity.showMultipleOptionBottomSheetDefaults(
    message: String,
    title: String? = null,
    positiveText: String? = null,
    onPrimaryAction: () -> Unit = NoOpAction,
    onSecondaryAction: () -> Unit = NoOpAction,
    onDismiss: () -> Unit = NoOpAction,
    listener: (String) -> Unit = NoOpStringFunction,
) = showMultipleOptionBottomSheet(
    title = title?.let { "$it\n$message" } ?: message,
    showButtonCancel = true,
    nameButton = positiveText ?: "Sí",
    action = { option ->
        listener(option)
        onSecondaryAction()
    },
    cancel = onPrimaryAction,
    cancelDismiss = onDismiss,
)

/** Alert with one accept button whose press runs onAction. */
fun AppCompatActivity.showAlert(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    onAction: () -> Unit = NoOpAction,
) = showAlertDialog(message = message, type = type, action = onAction)

/** The alert of showAlert on the fragment's activity; nothing is shown while detached. */
fun Fragment.showAlert(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    onAction: () -> Unit = NoOpAction,
) {
    (activity as? AppCompatActivity)?.showAlert(message, type, onAction)
}

/** Informative message with an accept button; it can be left with back when isCancelable. */
fun AppCompatActivity.showMessageDialog(
    body: String,
    isCancelable: Boolean = false,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    onAccept: () -> Unit = NoOpAction,
) = showAlertDialog(message = body, type = type, cancelable = isCancelable, action = onAccept)

/** Error message with an accept button. */
fun AppCompatActivity.showDialogMessage(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.ERROR,
    onAccept: () -> Unit = NoOpAction,
) = showAlertDialog(message = message, type = type, action = onAccept)

/** Alert with a message from the resources and a primary button text; callback runs on press. */
fun AppCompatActivity.showSimpleAlertDialog(
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    @StringRes primaryRes: Int = R.string.accept,
    callback: () -> Unit = NoOpAction,
) = showAlertDialog(message = getString(messageRes), type = type, primaryRes = primaryRes, action = callback)

/** Stores the dollar price this activity shows next time (see getDollarPrice). */
fun FragmentActivity.saveDollarPrice(price: Double) = setDollarPrice(price)
