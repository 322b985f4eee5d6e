/*
 * Shows a one-button bottom sheet that displays the "title" string argument as its label and
 * closes when the button is tapped.
 */
package com.zennetra.android_app.presentation.ui.inside.dialog

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ButtonTextViewBinding

class ErrorIncodeBottomSheet: BaseBottomSheetDialogFragment<ButtonTextViewBinding>(R.layout.dialog_button_text_view) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews() {
        // requireArguments throws if no arguments were set, and a missing "title" key leaves the
        // label null.
        binding.label = requireArguments().getString("title")
        binding.button.setOnClickListener { dismiss() }
    }
}
