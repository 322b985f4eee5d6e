package com.zennetra.android_app.presentation.ui.profile

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.ui.binding.ChoiceBindingBase
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

/** The code field of the confirm-email layout. */
internal val ChoiceBindingBase.firstEditText: EditText
    get() = requireNotNull(root.findViewById<EditText>(R.id.firstEditText))

/** Enables or disables the resend button (the second button of the layout). */
internal fun ChoiceBindingBase.setResendEnabled(enabled: Boolean) {
    secondButton.isEnabled = enabled
}

/** showResourceAcceptDialog under the argument names this screen calls it with. */
internal fun Fragment.showResourceAcceptDialog(
    messageRes: Int,
    alertType: SimpleAlertDialog.AlertType,
    action: () -> Unit = {},
) = showResourceAcceptDialog(message = messageRes, type = alertType, action = action)
