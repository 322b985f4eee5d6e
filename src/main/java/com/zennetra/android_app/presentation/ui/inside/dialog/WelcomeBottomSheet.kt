/*
 * Shows a bottom sheet with a fixed layout and one button that dismisses it. It reads no
 * arguments.
 */
package com.zennetra.android_app.presentation.ui.inside.dialog

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ButtonBinding

class WelcomeBottomSheet : BaseBottomSheetDialogFragment<ButtonBinding>(R.layout.dialog_button) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews() {
        binding.button.setOnClickListener { dismiss() }
    }
}
