/*
 * Shows a bottom sheet with a title and three options, all read as string resource ids from the
 * arguments. The fragment is bound as the layout's click listener, so every tap on an option
 * reaches onClick. Whichever view is tapped, the sheet then dismisses itself.
 */
package com.zennetra.android_app.presentation.ui.inside.dialog

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ClickableTextBinding3 as ClickableTextBinding

class OptionSelectorBottomSheet : BaseBottomSheetDialogFragment<ClickableTextBinding>(R.layout.dialog_option_selector_bottom_sheet), View.OnClickListener {
    override fun onClick(v: View) {
        when (v) {
            binding.primaryView,
            binding.actionView,
             -> {}
            binding.secondaryView -> {}
        }

        // This runs after the when for every view, so any click closes the sheet.
        dismiss()
    }

    override fun initViews() {
        binding.clickListener = this

        // Each key is read with getInt, so the caller must store all four values as Int resource
        // ids.
        binding.labelText = App.getString(requireArguments().getInt("title"))
        binding.primaryView.text = App.getString(requireArguments().getInt("option_one"))
        binding.actionView.text = App.getString(requireArguments().getInt("option_two"))
        binding.secondaryView.text = App.getString(requireArguments().getInt("option_three"))
    }
}
