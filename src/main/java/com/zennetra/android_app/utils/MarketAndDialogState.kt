package com.zennetra.android_app.utils

import android.view.View
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.zennetra.android_app.presentation.views.ProcessStepDialogBottomSheet
import com.zennetra.android_app.utils.UiState2
import java.io.Closeable

/**
 * App statics merged into one holder: the market-open flag, the one shared process dialog, and
 * small view, font and stream helpers.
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

    /** Looks up a child view of a binding's root, or null when the id is not in the tree. */
    @JvmStatic
    fun <T : View> findChildView(id: Int, rootView: View): T? =
        ViewBindings.findChildViewById(rootView, id)

    /** Closes the resource after a use block, keeping the block's exception as the primary one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** A resource font of the given weight. The last argument is the caller's default-argument mask. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight, mask: Int): Font = Font(resId, weight)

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
