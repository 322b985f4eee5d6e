package com.zennetra.android_app.presentation.ui.trading

import androidx.fragment.app.FragmentActivity
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet

/** Shows the server's section text (the regulatory fees explanation) in the fee sheet. */
fun FragmentActivity.showInfoBottomSheet(info: PreviewTradingSectionInfo) {
    FeeBottomSheet(info).show(supportFragmentManager, "FeeBottomSheet")
}
