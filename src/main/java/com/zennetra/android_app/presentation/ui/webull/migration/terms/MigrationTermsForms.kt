package com.zennetra.android_app.presentation.ui.webull.migration.terms

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.binding.TwoButtonBinding2
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showMultipleActionDialog as showActivityActionDialog

/**
 * The dialog with a message and one action, in the form that names the fragment, the title and
 * the action's text. The second button only closes the dialog. Nothing is shown while the
 * fragment has no AppCompat host.
 */
fun showMultipleActionDialog(
    fragment: Fragment,
    title: Int,
    type: SimpleAlertDialog.AlertType,
    action1Text: Int,
    action1: () -> Unit
) {
    val host = fragment.activity as? AppCompatActivity ?: return
    host.showActivityActionDialog(
        messageRes = title,
        type = type,
        primaryRes = action1Text,
        possitveAction = action1
    )
}

/** The geolocation step's confirm button. */
val TwoButtonBinding2.buttonConfirm
    get() = primaryButton

/** The geolocation step's help button, which opens the support chat. */
val TwoButtonBinding2.btnNeedHelp
    get() = button

/** The geolocation step's explanation text, replaced when the permission is denied. */
val TwoButtonBinding2.titleView
    get() = subtitleView
