/*
 * Callback that calls showTutorial(4, false) on the limit price screen only when given false; true
 * does nothing.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class ShowBuyStopTutorialRef(private val receiver: SetLimitPriceActivity) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        if(!booleanValue) receiver.showTutorial(4, false)
    }
}
