/*
 * No-argument action that resets the slider on the recurrent-trade detail screen.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity

class RecurrentTradeDetailRefreshAction(
    private val activity: RecurrentTradeDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.resetSlider()
    }
}
