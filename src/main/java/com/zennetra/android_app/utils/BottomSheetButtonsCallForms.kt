package com.zennetra.android_app.utils

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/**
 * The sheets in the form the code-entry screens call them: showButtons shows both buttons (the
 * cancel one too) and whatsappLink is the action of the main button.
 */
fun BaseFragment<*>.showBottomSheetWithButtons(
    message: String?,
    showButtons: Boolean,
    whatsappLink: (String) -> Unit,
) = showBottomSheetWithButtons(
    message = message,
    showButtonCancel = showButtons,
    action = whatsappLink,
)

fun Fragment.showSimpleBottomSheet(
    message: Int?,
    showButtons: Boolean,
    whatsappLink: (String) -> Unit,
) {
    val host = activity
    if (showButtons && host is androidx.appcompat.app.AppCompatActivity) {
        host.showSimpleBottomSheet(title = null, message = message, showButtonCancel = true, action = whatsappLink)
    } else {
        showSimpleBottomSheet(message = message, action = whatsappLink)
    }
}

/**
 * The accept dialog in the form the screens call it with alertType: the text comes as message or
 * title, and the accept action under any of the names the screens give it.
 */
fun Fragment.showAcceptDialog(
    message: String? = null,
    alertType: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    title: String? = null,
    onAccept: (() -> Unit)? = null,
    onAcceptClick: (() -> Unit)? = null,
    onPositiveAction: (() -> Unit)? = null,
    positiveButtonAction: (() -> Unit)? = null,
) {
    val action = onAccept ?: onAcceptClick ?: onPositiveAction ?: positiveButtonAction ?: {}
    showAcceptDialog(message = message ?: title ?: "", type = alertType, action = action)
}

/**
 * The sheet with one button in the form the screens call it: isCancelable lets the user close it
 * another way (the cancel button), buttonTextRes names the button and onButtonClick is its action.
 */
fun BaseFragment<*>.showBottomSheetWithButtons(
    message: String?,
    isCancelable: Boolean,
    buttonTextRes: Int,
    onButtonClick: () -> Unit,
) = showBottomSheetWithButtons(
    message = message,
    showButtonCancel = isCancelable,
    primaryRes = buttonTextRes,
    action = { onButtonClick() },
)

/**
 * The accept dialog on the given fragment, in the form that names its alertType (the action, when
 * given, runs on accept).
 */
fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    action: (() -> Unit)? = null,
    alertType: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
) = fragment.showAcceptDialog(message = message, type = alertType, action = action ?: {})
