/*
 * A full-screen loading dialog that the user cannot dismiss. Cancelling is turned off in onCreate
 * and again on the Dialog built in onCreateDialog. The layout is inflated through data binding,
 * and the window animation is set once the view exists.
 */
package com.zennetra.android_app.presentation.ui.webull

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ViewBaseBinding

class ThunderLoaderDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, the back button and taps outside the dialog do not close it.
        isCancelable = false
        setStyle(STYLE_NORMAL, com.zennetra.android_app.R.style.FullScreenDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Cancelling is also turned off on the Dialog object itself.
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept, and only its root view is returned.
        return DataBindingUtil.inflate<ViewBaseBinding>(inflater, com.zennetra.android_app.R.layout.fragment_thunder_loader_dialog, container, false).root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(com.zennetra.android_app.R.style.DialogAnimation)
    }

}
