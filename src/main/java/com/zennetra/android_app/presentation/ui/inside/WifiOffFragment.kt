/*
 * Shows a full-screen dialog that the user cannot cancel and that offers one confirm action. Back
 * press and outside touches are blocked, so only the confirm button closes it. Pressing it
 * dismisses the dialog and then runs the retry callback. The layout's enabled variable comes from
 * the "is_syleno" argument. onClickAction is a second name for the same callback.
 */
package com.zennetra.android_app.presentation.ui.inside

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogBindingBase
import com.zennetra.android_app.R

class WifiOffFragment: DialogFragment() {

    var retryCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marking the fragment as not cancelable and also the dialog at onCreateDialog means
        // neither back press nor an outside touch closes it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DialogBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_off, container, false)
        binding.apply {
           // requireArguments throws when no arguments were set. A missing "is_syleno" key reads
           // as false.
           enabled = requireArguments().getBoolean("is_syleno")
        }

        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before the retry runs, so the callback starts after the
            // close has been requested.
            dismiss()
            retryCallback?.invoke()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.LeftToRightAnimationWithEase)
    }

    /** The retry callback under the name the shared click listener uses. */
    var onClickAction: (() -> Unit)?
        get() = retryCallback
        set(value) {
            // Both properties share the single retryCallback field, so setting either one replaces
            // the callback for both.
            retryCallback = value
        }

}
