/*
 * A full-screen, non-cancelable dialog with a transparent style and custom window animations. Its
 * two buttons both only dismiss it.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.ButtonPairBinding3
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener

class SelectIdScreen : DialogFragment() {

    private var binding: ButtonPairBinding3? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocking cancel here and on the dialog in onCreateDialog means back presses and outside
        // taps do nothing. Only the buttons close it.
        setCancelable(false)
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set here before any use, so the non-null assertions below hold for the
        // rest of this method.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.modal_select_id, container, false, null)

        // Both choices simply call dismiss(), and this class does not report which one was chosen.
        binding!!.btnPassport.setDebouncedClickListener { dismiss() }
        binding!!.btnIne.setDebouncedClickListener { dismiss() }

        return binding!!.root
    }
}
