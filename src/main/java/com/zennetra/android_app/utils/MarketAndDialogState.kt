package com.zennetra.android_app.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zennetra.android_app.presentation.views.ProcessStepDialogBottomSheet
import com.zennetra.android_app.utils.UiState2

/**
 * App statics merged into one holder: the market-open flag and the one shared process dialog.
 */
object MarketAndDialogState {

    /** Whether the market is open, as last reported by the backend. */
    @JvmField
    var marketOpen: Boolean = false

    /**
     * The process dialog shown by [showProcessDialog], until a caller dismisses it and sets this
     * back to null.
     */
    @JvmField
    var processDialog: DialogFragment? = null

    /**
     * Shows the process dialog and keeps it in [processDialog]. The message takes the place of the
     * title when both are given. show() throws once the state is saved: the error is printed and
     * [processDialog] stays null. The last argument is the caller's default-argument mask and is
     * not read.
     */
    @JvmStatic
    fun showProcessDialog(
        fragmentManager: FragmentManager,
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = false,
        onConfirm: (() -> Unit)? = null,
        mask: Int = 0
    ) {
        processDialog?.dismissAllowingStateLoss()
        processDialog = null
        try {
            val dialog = ProcessStepDialogBottomSheet()
            dialog.currentStep = UiState2.Loading()
            dialog.title = message ?: title
            dialog.dismissible = cancelable
            dialog.onConfirm = onConfirm
            dialog.show(fragmentManager, "process_dialog")
            processDialog = dialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
