/*
 * Shows a full-screen, non-cancelable dialog with one image, whose URL comes from the "card_url"
 * argument. Its button is the only way to close it. onCreate applies the popup theme. onCreateView
 * inflates the binding, removes the title, and sets a mask background and slide animation.
 * onResume stretches the window to fill the screen.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import app.ui.binding.ImageBinding

class CardDetailsDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ImageBinding.inflate(inflater, container, false)
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // taps do nothing and only the button dismisses.
        isCancelable = false

        dialog?.let { dialog: Dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.dialog_mask))
            dialog.window?.setBackgroundDrawable(background)
            dialog.window?.attributes?.windowAnimations = R.style.slide_animation
            dialog.setCancelable(false)
        }

        // Without arguments, imageUrl is never set on the binding.
        arguments?.let { args ->
            binding.imageUrl = args.getString(KEY_CARD_URL)
        }

        binding.button.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, when the dialog's window has been created and shown, so the
        // match-parent size applies to it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val KEY_CARD_URL = "card_url"
    }
}
