package com.zennetra.android_app.presentation.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FullscreenBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var dialog: BottomSheetDialog
    var isDialogCancelable = false

    /**
     * Final, so subclasses cannot replace the dialog that configureDialog relies on.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        return dialog
    }

    final override fun onStart() {
        super.onStart()
        configureDialog()
    }

    /**
     * Also runs from onStart, so the settings are applied again each time the dialog is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureDialog()
    }

    fun configureDialog() {
        // The guard skips dialog setup if no dialog has been created yet. Cancelability is still
        // applied.
        if (::dialog.isInitialized) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.peekHeight = 0
            dialog.behavior.isDraggable = false
        }
        setCancelable(isDialogCancelable)
    }

    /**
     * Set by a subclass in onCreate: true for a sheet that takes the whole screen, false for one
     * that keeps its content height. The sheet opens expanded either way.
     */
    var isFullscreen = true
}
