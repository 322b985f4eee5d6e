/*
 * Shows a full-screen dialog that slides up and cannot be cancelled, holding a single button that
 * closes it. The style is set in onCreate, before the dialog exists. The dialog's title and
 * animation are set up in onCreateDialog, and the view is inflated in onCreateView.
 */
package com.zennetra.android_app.presentation.ui.inside.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.binding.ButtonBinding3 as ScreenBottomSheetBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener

class ProofScreenFragment : DialogFragment() {
    private var binding: ScreenBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disabling cancel on the fragment stops back presses and outside touches from closing it,
        // which leaves the button as the only exit.
        setCancelable(false)
        // The style only takes effect if it is set before onCreateDialog builds the dialog, which
        // is why it is set here.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window can be null, so the safe calls skip the animation in that case instead of
        // throwing.
        dialog.window?.attributes?.windowAnimations = R.style.SlideUpDialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ScreenBottomSheetBinding.inflate(inflater, container, false)
        binding!!.btnDialog.setDebouncedClickListener { dismiss() }
        return binding!!.root
    }
}
