/*
 * Calls the detail activity's resetSlider to reset its slider when invoked.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity

class RecurrentDetailReload(private val activity: RecurrentTradeDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.resetSlider()
    }
}
