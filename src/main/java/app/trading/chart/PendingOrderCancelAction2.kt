/*
 * Wraps resetSlideColor for one PendingOrderDetailActivity as a no-argument Unit function, for use
 * as a callback.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity
import kotlin.jvm.internal.Lambda

class PendingOrderCancelAction2(val activity: PendingOrderDetailActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        PendingOrderDetailActivity.resetSlideColor(activity)
    }
}
