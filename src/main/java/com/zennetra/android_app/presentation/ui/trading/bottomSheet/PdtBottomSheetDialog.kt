/*
 * Shows the pdt title and message from string resources through setTextWithLinks. A close button
 * dismisses the sheet through the debounced click helper.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextWithLinks
import app.ui.binding.ButtonsBinding

class PdtBottomSheetDialog :
    BaseBottomSheetDialogFragment<ButtonsBinding>(R.layout.pdt_buttomsheet) {

    override fun initViews() {
        binding.txtDayTradeTitle.setTextWithLinks(R.string.pdt_title)
        binding.txtPdt.setTextWithLinks(R.string.pdt_message)
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
    }
}
