/*
 * Shows a full-screen loading placeholder that the user cannot dismiss, opened with a zoom window
 * animation.
 */
package com.zennetra.android_app.presentation.ui.trading.registry.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogLoadingAdiBinding as PlaceholderBinding
import com.zennetra.android_app.R

class LoadingAdiDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the fragment flag and the dialog flag are cleared, so neither back nor an outside
        // touch dismisses it.
        isCancelable = false
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PlaceholderBinding.inflate(inflater, container, false).root

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window exists only once the dialog is created, hence the null-safe call.
        requireDialog().window?.setWindowAnimations(R.style.ZoomAnimation)
    }
}
