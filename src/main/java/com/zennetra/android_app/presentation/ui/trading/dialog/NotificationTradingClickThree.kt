/*
 * View click handler that ignores the clicked view and asks NotificationOrderTrading to show its
 * fee sheet for the held instance.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

import android.view.View

class NotificationTradingClickThree(private val trading: NotificationOrderTrading) : (View) -> Unit{
    override fun invoke(view: View) {
        NotificationOrderTrading.showFeeSheet(trading)
    }

}
