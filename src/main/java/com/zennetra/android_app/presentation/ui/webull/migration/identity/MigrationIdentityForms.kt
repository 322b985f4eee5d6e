package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/**
 * The two-button dialog in the form that names a title, the message id and both button clicks.
 * The positive click goes to the primary button and the negative one to the secondary button.
 */
fun Fragment.showMultipleActionDialog(
    title: Int,
    type: SimpleAlertDialog.AlertType2,
    messageId: Int,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    val context = requireContext()
    val dialog = SimpleAlertDialog()
    dialog.arguments = bundleOf().apply {
        putString("title", context.getString(title))
        putString("message", context.getString(messageId))
        putString("primary", context.getString(2132017227))
        putString("secondary", context.getString(2132017234))
        putSerializable("type", type)
    }
    dialog.primaryActionListener = onPositiveButtonClick
    dialog.secondaryActionListener = onNegativeButtonClick
    val host = activity
    if (host is AppCompatActivity) {
        dialog.show(host.supportFragmentManager, "multiple_action_dialog")
    } else {
        dialog.show(childFragmentManager, "multiple_action_dialog")
    }
}

/** The accept dialog with a message from the resources, in the form that names messageId and onAccept. */
fun Fragment.showResourceAcceptDialog(
    messageId: Int,
    type: SimpleAlertDialog.AlertType2,
    onAccept: () -> Unit
) = com.zennetra.android_app.utils.showResourceAcceptDialog(this, messageId, type, onAccept)

/** Whether the view fits the system windows, under the name the contract screen sets it by. */
var View.isFitsSystemWindows: Boolean
    get() = fitsSystemWindows
    set(value) {
        fitsSystemWindows = value
    }

/** The tutorial's address text, which carries the links of the address info. */
val app.ui.binding.AbstractCheckBinding.txtAddress: android.widget.TextView
    get() = titleText
