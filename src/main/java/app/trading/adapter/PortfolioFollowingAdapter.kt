/*
 * Shows followed companies in a realtime list whose order follows the chosen PortfolioFilter.
 * Setting the filter, appending items and replacing items all re-sort the items in place with one
 * of the three comparators, so the filter must be assigned before any of these runs. Price updates
 * reach onStockPriceUpdated, which writes the ask values into the matching item and, if the sort
 * key changed and the filter allows realtime ordering, posts a re-sort to mainHandler and
 * announces the row's move. The view holders show either the percentage or the price, depending on
 * the filter.
 */
package app.trading.adapter

import adapters2.BaseViewHolder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PortfolioBinding
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.TickerViewBinder
import com.zennetra.android_app.utils.layoutInflater
import java.util.Arrays

class PortfolioFollowingAdapter : BaseRealtimeAdapter<CompanyFollow>() {

    /**
     * The JVM setter is renamed so it does not clash with setFilter(PortfolioFilter); assigning
     * the property directly skips sorting and notification, and reading it before any assignment
     * throws.
     */
    @set:JvmName("assignFilter") lateinit var filter: PortfolioFilter

    /**
     * True only while onItemsReplaced runs the subscription refresh loop.
     */
    private var refreshing = false

    fun setFilter(filter: PortfolioFilter) {
        this.filter = filter

        // Sorting comes before notifyDataSetChanged so the full rebind already sees the new order.
        sortFollows()

        notifyDataSetChanged()
    }

    override fun onItemsAppended() {
        sortFollows()
    }

    override fun onItemsReplaced() {
        super.onItemsReplaced()

        // Realtime re-sorting is skipped while the subscriptions refresh
        refreshing = true

        subscriptions.forEach { it.refresh() }

        refreshing = false

        // Sorts once, after all subscriptions have refreshed.
        sortFollows()
    }

    /**
     * Copies items to an array, sorts it and writes each slot back through a list iterator, so the
     * same list object is reordered; Arrays.sort keeps ties in their prior order. Every comparator
     * runs descending, e.g. percentages 1.5, -0.3, 2.0 become 2.0, 1.5, -0.3, and symbols IBM,
     * AAPL, MSFT become MSFT, IBM, AAPL. Any other filter only logs and leaves the order as it
     * was.
     */
    private fun sortFollows() {
        val tag = PortfolioFollowingAdapter::class.java.simpleName
        when (filter) {
            PortfolioFilter.EXCHANGE_PERCENTAGE -> {
                val percentages = items.toTypedArray()
                Arrays.sort(percentages, PercentageComparator())

                // Update all values
                val it: MutableListIterator<CompanyFollow> = items.listIterator()
                // The array was copied from items, so both have the same size and next never runs
                // past the end.
                percentages.indices.forEach { i ->
                    it.next()
                    it.set(percentages[i])
                }
            }
            PortfolioFilter.TOTAL_PRICE -> {
                val percentages = items.toTypedArray()
                Arrays.sort(percentages, PriceComparator())

                // Update all values
                val it: MutableListIterator<CompanyFollow> = items.listIterator()
                percentages.indices.forEach { i ->
                    it.next()
                    it.set(percentages[i])
                }
            }
            PortfolioFilter.SYMBOL -> {
                val percentages = items.toTypedArray()
                Arrays.sort(percentages, SymbolComparator())

                // Update all values
                val it: MutableListIterator<CompanyFollow> = items.listIterator()
                percentages.indices.forEach { i ->
                    it.next()
                    it.set(percentages[i])
                }
            }
            else -> Log.i(tag, "Unsupported sorting: $filter")
        }
    }

    override fun subscriptionTag(): String = "PortfolioFollowing"

    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<PortfolioBinding, CompanyFollow> {
        val binding = PortfolioBinding.inflate(parent.layoutInflater(), parent, false)
        return FollowViewHolder(binding, this)
    }

    /**
     * The row tag must hold the item id as a String, since a tag of another type makes the cast
     * throw; the reported index is the first position equal to the found item.
     */
    override fun onClick(view: View?) {
        val id = (view?.tag ?: "") as String

        items.firstOrNull { it.id == id }?.also {
            onItemClick?.invoke(items.indexOf(it), it)
        }
    }

    /**
     * Only the first item with the symbol is updated. Reordering is skipped when the sort key has
     * not changed, e.g. under TOTAL_PRICE an item at 10.0 that receives askPrice 10.0 stays put,
     * while 10.5 posts a re-sort.
     */
    override fun onStockPriceUpdated(stockPriceInfo: StockPriceInfo) {
        // Update the price
        var positionUpdate = -1
        var updatePositions = true
        items.firstOrNull { it.symbol == stockPriceInfo.companySymbol }?.also {
            when (filter) {
                PortfolioFilter.EXCHANGE_PERCENTAGE -> {
                    if (it.percentage == stockPriceInfo.askPercentage) {
                        updatePositions = false
                    }
                }
                PortfolioFilter.TOTAL_PRICE -> {
                    if (it.price == stockPriceInfo.askPrice) {
                        updatePositions = false
                    }
                }
                else -> {}
            }
            // Both fields are stored whatever the filter, so a later filter change sorts on
            // current values.
            it.percentage = stockPriceInfo.askPercentage
            it.price = stockPriceInfo.askPrice

            positionUpdate = items.indexOf(it)
        }

        // Validate position
        if (positionUpdate == -1) {
            return
        }

        // Update the order
        if (filter.isRealtimeEnabled && !refreshing && updatePositions) mainHandler.post {

            // The old index is read again when the block runs, just before the sort, because the
            // list can change between posting and running. If the item then sorts from 3 to 0,
            // rows 3 and 0 are moved and refreshed.
            positionUpdate = items.indexOfFirst { it.symbol == stockPriceInfo.companySymbol }
            sortFollows()

            // Notify the move of the updated item
            val size = items.size
            for (position in 0 until size) {
                val item = items[position]
                if (item.symbol == stockPriceInfo.companySymbol) {
                    if (position != positionUpdate) {
                        // Both positions are known in the posted block, and the notifications
                        // run through mainHandler.
                        run {
                            notifyItemMoved(positionUpdate, position)
                            notifyItemChanged(positionUpdate)
                            notifyItemChanged(position)
                        }
                    }
                    break
                }
            }
        }
    }

    inner class FollowViewHolder(
        binding: PortfolioBinding,
        clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<PortfolioBinding, CompanyFollow>(binding, clickListener) {

        /**
         * Sets up the ticker view once per holder, not on every bind.
         */
        init {
            TickerViewBinder.setupTicker(binding.tickerValue)
        }

        /**
         * Under SYMBOL the amount shown is the percentage, and any other unlisted filter shows
         * 0.0.
         */
        override fun bindItem(item: CompanyFollow, position: Int) {
            binding.apply {
                title = item.id
                subtitle = item.logoUrl
                label = item.name
                value = item.symbol
                filter = this@PortfolioFollowingAdapter.filter

                val price: Double = when (this@PortfolioFollowingAdapter.filter) {
                    PortfolioFilter.EXCHANGE_PERCENTAGE -> item.percentage
                    PortfolioFilter.TOTAL_PRICE -> item.price
                    PortfolioFilter.SYMBOL -> item.percentage
                    else -> 0.0
                }
                setAmount(price)

                // Marks every binding expression dirty, then applies them at once so a recycled
                // row never shows the previous item.
                invalidateAll()
                executePendingBindings()
            }
        }

        /**
         * Only the amount is refreshed here; filters outside the three listed leave the row
         * untouched.
         */
        override fun bindPrice(stockPriceInfo: StockPriceInfo) {
            binding.apply {
                val price = when (this@PortfolioFollowingAdapter.filter) {
                    PortfolioFilter.EXCHANGE_PERCENTAGE -> stockPriceInfo.askPercentage
                    PortfolioFilter.TOTAL_PRICE -> stockPriceInfo.askPrice
                    PortfolioFilter.SYMBOL -> stockPriceInfo.askPercentage
                    else -> null
                }

                price?.also {
                    setAmount(it)

                    executePendingBindings()
                }
            }
        }
    }
}
