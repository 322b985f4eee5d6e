/*
 * Callback that calls showTutorial(5, false) on the limit price screen only when given false; true
 * does nothing.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class ShowSellStopTutorialRef2(private val receiver: SetLimitPriceActivity) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        if(!booleanValue) receiver.showTutorial(5, false)
    }
}
