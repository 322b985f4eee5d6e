package com.zennetra.android_app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/*
 * The fragment helpers of FragmentExtensionsKt in the call forms some screens use: the fragment
 * or owner passed as first argument. Each one only hands over to the helper it names.
 */

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun openUrl(fragment: Fragment, url: String) = fragment.openUrl(url)

fun <T> observeLiveDataNonNull(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) =
    owner.observeLiveDataNonNull(liveData, function)

fun showResourceAcceptDialog(
    fragment: Fragment,
    message: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    action: () -> Unit = {}
) = fragment.showResourceAcceptDialog(message, type, action)

/** As FragmentExtensions.showAcceptDialog: a primary of 0 keeps the default button text. */
fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    title: Int? = null,
    primary: Int = 0,
    action: (() -> Unit)? = null,
) = FragmentExtensions.showAcceptDialog(fragment, message, type, title, primary, action)

/**
 * The helpers under the facade name FragmentExtensionsKt, as callers written against it use them.
 */
object FragmentExtensionsKt {
    /** The accept dialog; flags is the mask of the arguments left to their defaults, and is not needed here. */
    @JvmStatic
    fun showAlert(
        fragment: Fragment,
        message: String,
        type: SimpleAlertDialog.AlertType2,
        title: Int?,
        primary: Int,
        action: (() -> Unit)?,
        flags: Int
    ) = FragmentExtensions.showAcceptDialog(fragment, message, type, title, primary, action, flags)
}

/**
 * The accept dialog with a title and a main button text from resources; its main button hands the
 * dialog to [onDismiss].
 */
fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    type: SimpleAlertDialog.AlertType2,
    title: Int,
    primary: Int,
    onDismiss: com.zennetra.android_app.presentation.ui.descargar.dialog.OnDismissDialog,
) {
    val dialog = SimpleAlertDialog()
    dialog.arguments = androidx.core.os.bundleOf(
        "cancelable" to false,
        "message" to message,
        "title" to fragment.getString(title),
        "primary" to fragment.getString(primary),
        "type" to type,
    )
    dialog.primaryCallback = { onDismiss.dismiss(dialog) }
    dialog.show(fragment.childFragmentManager, "simple_accept_dialog")
}

/**
 * The accept dialog in the form the CACAO send screen calls it: [title] is the text shown, the
 * main button (text [acceptStringId]) runs [callback], and a second button (text
 * [cancelStringId]) only closes the dialog when one is given.
 */
fun Fragment.showAcceptDialog(
    title: String,
    type: SimpleAlertDialog.AlertType2,
    callback: (() -> Unit)?,
    acceptStringId: Int = com.zennetra.android_app.R.string.accept,
    cancelStringId: Int? = null,
) {
    val dialog = SimpleAlertDialog()
    dialog.arguments = androidx.core.os.bundleOf(
        "cancelable" to false,
        "message" to title,
        "primary" to getString(acceptStringId),
        "type" to type,
    ).apply {
        cancelStringId?.let { putString("secondary", getString(it)) }
    }
    dialog.primaryCallback = callback
    dialog.show(childFragmentManager, "simple_accept_dialog")
}
