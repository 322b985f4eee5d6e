/*
 * Shows a blocking loading dialog whose look depends on two arguments. If "isABCF" is false or
 * absent, a text view shows the "message" argument or the loading string. If it is true, an empty
 * layout fills a full-screen window. The window has no title and a transparent background.
 */
package com.zennetra.android_app.presentation.views

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.binding.EmptyItemBinding
import app.ui.binding.SingleTextBinding2
import com.zennetra.android_app.R

class LoaderProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and again on the dialog, so back presses and outside taps never close it and
        // only code can dismiss it.
        isCancelable = false
    }

    private val message by lazy {
        arguments?.getString("message")
            ?: getString(R.string.loading)
    }

    /**
     * getBoolean already yields false for a missing key; this fallback covers a fragment created
     * without arguments.
     */
    private val isAbcf by lazy {
        arguments?.getBoolean("isABCF") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.window?.attributes?.windowAnimations =
            R.style.FullscreenTransparentDialogTheme_NoDim
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (isAbcf) {
            // Done on each resume, after the window exists, so the full-screen size replaces the
            // default wrapped size.
            val dialog: Dialog? = getDialog()
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (isAbcf) {
            val binding: EmptyItemBinding = EmptyItemBinding.inflate(inflater, container, false)
            binding.root
        } else {
            val binding2: SingleTextBinding2 = SingleTextBinding2.inflate(inflater, container, false)
            binding2.setText(message)
            binding2.root
        }
    }

}
