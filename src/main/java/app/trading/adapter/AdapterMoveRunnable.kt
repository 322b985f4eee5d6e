/*
 * Tells the adapter one row moved, then refreshes both rows; a null fromPosition makes run throw.
 */
package app.trading.adapter

class AdapterMoveRunnable(
    private val adapter: PortfolioStockAdapter,
    private val fromPosition: Int?,
    private val toPosition: Int
) : Runnable {

    override fun run() {
        adapter.apply {
            notifyItemMoved(fromPosition!!, toPosition)

            notifyItemChanged(fromPosition)
            notifyItemChanged(toPosition)
        }
    }
}
