/*
 * Shows an untitled, transparent-backed dialog with a linked description text, a close icon and an
 * action button. onCreateDialog styles the window, and onCreateView inflates the layout and wires
 * the two clicks. The caller sets onAmountSelected, or onAccept, which converts to and from it,
 * before the button is tapped.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextWithLinks
import app.ui.binding.ImageTextButtonBinding

class ScreenNewAmountDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // The transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ImageTextButtonBinding>(inflater, R.layout.fragment_screen_new_amount, container, false)

        binding.messageText.setTextWithLinks(R.string.screen_dialog_new_amount_description)

        binding.iconImage.setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss, so it is called while the fragment is still attached;
        // the action button always passes 1.
        binding.actionButton.setDebouncedClickListener {
            onAmountSelected?.invoke(1)
            dismiss()
        }

        return binding.root
    }

    /**
     * This is held only in a field, so a dialog that the system recreates starts with it null and
     * the button then only dismisses. Setting onAccept replaces this field with a wrapper that
     * drops the Int.
     */
    var onAmountSelected: ((Int) -> Unit)? = null


    /** The accept action, in the no-argument form the buy screen sets it by. */
    var onAccept: (() -> Unit)?
        get() = onAmountSelected?.let { listener -> { listener(0) } }
        set(value) { onAmountSelected = value?.let { action -> { _: Int -> action() } } }
}
