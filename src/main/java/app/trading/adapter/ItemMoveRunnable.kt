/*
 * Notifies a row move when run, reading the start position from the shared IntRef only at that
 * moment.
 */
package app.trading.adapter

import kotlin.jvm.internal.Ref

class ItemMoveRunnable(val adapter: PortfolioFollowingAdapter, val initialPosition: Ref.IntRef, val newPosition: Int): Runnable{

    override fun run() {
        adapter.notifyItemMoved(initialPosition.element, newPosition)
    }
}
