package com.zennetra.android_app.presentation.ui.profile

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAcceptDialog as showAcceptDialogWithType
import com.zennetra.android_app.utils.showSuccessDialog as showSuccessDialogWithAction

/**
 * The information accept dialog in the form the profile screens call it: the message and the
 * action run on accept.
 */
internal fun Fragment.showAcceptDialog(message: String, onAccept: () -> Unit) =
    showAcceptDialogWithType(message, SimpleAlertDialog.AlertType2.INFO, action = onAccept)

/** The success dialog in the form the profile screens call it: onSuccess runs when it finishes. */
internal fun Fragment.showSuccessDialog(
    dialogFragment: com.zennetra.android_app.presentation.ui.SuccessDialogFragment,
    onSuccess: () -> Unit,
) = showSuccessDialogWithAction(dialogFragment, onSuccess)
