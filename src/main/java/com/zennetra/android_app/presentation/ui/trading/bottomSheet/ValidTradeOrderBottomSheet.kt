/*
 * Shows a fixed trade-order notice whose only wiring is an action button that dismisses it. No
 * result is reported back to the caller.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ButtonBinding5

class ValidTradeOrderBottomSheet : BaseBottomSheetDialogFragment<ButtonBinding5>(R.layout.valid_trade_order_bottomsheet){
    override fun initViews() {
        binding.actionButton.setDebouncedClickListener {
            dismiss()
        }
    }
}
