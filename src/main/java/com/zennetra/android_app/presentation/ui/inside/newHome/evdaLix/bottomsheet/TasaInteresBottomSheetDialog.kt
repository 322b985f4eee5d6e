/*
 * Shows a bottom sheet whose title is the "tasa" string argument and whose action button dismisses
 * it.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.bottomsheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ActionTitleTextBinding

class TasaInteresBottomSheetDialog : BaseBottomSheetDialogFragment<ActionTitleTextBinding>(R.layout.action_title_text) {

    override fun initViews() {
        // requireArguments throws if no arguments bundle was set.
        val tasa = requireArguments().getString("tasa")

        binding.titleText.text = tasa
        binding.actionButton.setDebouncedClickListener { dismiss() }
    }
}
