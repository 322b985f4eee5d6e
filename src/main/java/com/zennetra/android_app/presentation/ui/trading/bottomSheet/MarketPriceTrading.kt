/*
 * Shows a fixed market-price notice. The binding routes clicks to onClick, where only the close
 * button's id dismisses the sheet and other ids do nothing.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ClickButtonBindingBase

class MarketPriceTrading :
    BaseBottomSheetDialogFragment<ClickButtonBindingBase>(R.layout.dialog_market_price_trading),
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_button -> {
                // close bottom sheet
                dismiss()
            }

        }
    }

    override fun initViews() {
        binding.clickListener = this
    }


}
