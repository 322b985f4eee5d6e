/*
 * Tells the list adapter that the row at the stored position changed, so that only that row is
 * rebound.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList

class RecurrentItemRefresher(
    private val list: RecurrentTradeActivityList,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        list.adapter.notifyItemChanged(position)
    }
}
