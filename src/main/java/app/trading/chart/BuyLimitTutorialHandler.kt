/*
 * Hides tutorial 0 on the limit-price screen when called with false; true does nothing.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class BuyLimitTutorialHandler(private val receiver: SetLimitPriceActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (!show) receiver.showTutorial(0, false)
    }
}
