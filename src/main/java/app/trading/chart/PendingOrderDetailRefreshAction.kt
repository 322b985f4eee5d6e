/*
 * No-argument action that resets the slide color on the pending-order detail screen.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity

class PendingOrderDetailRefreshAction(private val activity: PendingOrderDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.resetSlideColor()
    }
}
