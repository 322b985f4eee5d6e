/*
 * Notifies the list adapter of a change at the given position, so that the single row is redrawn.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList

class RecurrentRowRefresher(
    private val list: RecurrentTradeActivityList,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        list.adapter.notifyItemChanged(position)
    }
}
