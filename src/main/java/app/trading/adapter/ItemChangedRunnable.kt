/*
 * Calls notifyItemChanged on the adapter for one fixed position when run.
 */
package app.trading.adapter

class ItemChangedRunnable(private val adapter: PortfolioStockAdapter, private val position: Int) :
    Runnable {

    override fun run() {
        adapter.notifyItemChanged(position)
    }

}
