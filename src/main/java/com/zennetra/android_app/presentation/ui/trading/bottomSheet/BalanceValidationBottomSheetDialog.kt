/*
 * Bottom sheet with a close and a convert button. Close dismisses the sheet. Convert runs the
 * callback passed in by the company detail screen but does not dismiss, so the sheet stays open
 * unless that callback closes it.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ButtonPairBinding

class BalanceValidationBottomSheetDialog(
    activity: CompanyDetailActivity,
    private val onConvertClick: () -> Unit
) : BaseBottomSheetDialogFragment<ButtonPairBinding>(R.layout.balance_validation_buttomsheet) {

    override fun initViews() {
        val binding = binding
        val btnClose = binding.btnClose
        btnClose.setDebouncedClickListener { dismiss() }
        val btnConvert = binding.btnConvert
        btnConvert.setDebouncedClickListener { onConvertClick() }
    }
}
