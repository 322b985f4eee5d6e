package com.zennetra.android_app.utils

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/**
 * The two-button dialog in the form that names its button texts: positiveText is the main button
 * and negativeText the second one; each click runs its action.
 */
fun Fragment.showMultipleActionDialog(
    message: Int,
    negativeText: Int,
    positiveText: Int,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit = {},
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
) = showMultipleActionDialog(
    message = message,
    type = type,
    primary = positiveText,
    secondary = negativeText,
    negativeAction = onNegativeClick,
    possitveAction = onPositiveClick,
)

/**
 * The two-button dialog with one callback: it gets true when the main button (primary) is pressed
 * and false for the second one. title is the dialog's text.
 */
fun Fragment.showMultipleActionDialog(
    title: Int,
    alertType: SimpleAlertDialog.AlertType2,
    primary: Int,
    callback: (Boolean) -> Unit,
) = showMultipleActionDialog(
    message = title,
    type = alertType,
    primary = primary,
    negativeAction = { callback(false) },
    possitveAction = { callback(true) },
)

/** The accept dialog with a text resource, in the form that names messageResource and alertType. */
fun Fragment.showResourceAcceptDialog(
    messageResource: Int,
    action: () -> Unit = {},
    alertType: SimpleAlertDialog.AlertType2,
) = showResourceAcceptDialog(message = messageResource, type = alertType, action = action)

/**
 * The two-button dialog with a title above its text: primaryAction runs on the main button and
 * secondaryAction on the second one. It can only be left through a button.
 */
fun Fragment.showMultipleActionDialog(
    title: Int,
    alertType: SimpleAlertDialog.AlertType2,
    subTitle: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primary: Int = com.zennetra.android_app.R.string.accept,
    secondary: Int = com.zennetra.android_app.R.string.no,
) {
    val args = androidx.core.os.bundleOf(
        "cancelable" to false,
        "title" to getString(title),
        "message" to getString(subTitle),
        "primary" to getString(primary),
        "secondary" to getString(secondary),
        "type" to alertType,
    )
    SimpleAlertDialog().apply {
        arguments = args
        primaryCallback = primaryAction
        secondaryCallback = secondaryAction
    }.show(childFragmentManager, "multiple_action_dialog")
}

/** The accept dialog with a text resource, in the form that names it title. */
fun Fragment.showResourceAcceptDialog(
    alertType: SimpleAlertDialog.AlertType2,
    title: Int,
    action: () -> Unit = {},
) = showResourceAcceptDialog(message = title, type = alertType, action = action)
