/*
 * Shows followed companies in a list ordered by the active PortfolioFilter and keeps that order as
 * price ticks arrive. setFilter must run first, because sorting, tick handling and binding all
 * read filter. Each matched tick stores the item's percentage and price, resorts items in place
 * and posts a move for that row through handler. unsubscribeAll and onListChanged resort without
 * sending any notification.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import viewholder.BaseBindingViewHolder
import app.trading.adapter.PercentageComparator
import app.trading.adapter.PriceComparator
import app.trading.adapter.SymbolComparator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater
import databinding.PortfolioItemBinding
import extensions.applyTickerDefaults
import recycler.BaseViewHolder

class PortfolioFollowingAdapter : BaseRealtimeAdapter<CompanyFollow>() {

    override val sourceName = "PortfolioFollowing"

    /**
     * Uninitialised until setFilter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: PortfolioFilter

    /**
     * True only inside unsubscribeAll. While it is set, onInfoReceived still stores values but
     * does not sort or post a move.
     */
    private var suppressUpdates = false

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            PortfolioFollowingViewHolder(PortfolioItemBinding.inflate(parent.layoutInflater(), parent, false), this)

    override fun onClick(view: View?) {
        // A null view falls back to an empty string; a tag that is not a String throws
        // ClassCastException.
        val id = (view?.tag ?: "") as String
        items.firstOrNull { it.id == id }?.let {
            // Reports the item's index in items as sorted now. Moves are posted through handler,
            // so this index can be ahead of what the list shows.
            onItemClick?.invoke(items.indexOf(it), it)
        }
    }

    override fun onInfoReceived(stockPriceInfo: StockPriceInfo) {
        // i stays -1 unless an item with the tick's symbol exists; otherwise it holds that item's
        // index before resorting.
        var i = -1
        var refreshPrice = true
        items.firstOrNull { it.symbol == stockPriceInfo.companySymbol }?.let {
            // A tick that leaves the filter's own sort value unchanged cannot change the order, so
            // it skips the resort. Other filters always take the resort path.
            when (filter) {
                PortfolioFilter.EXCHANGE_PERCENTAGE -> if (it.percentage == stockPriceInfo.askPercentage) {
                    refreshPrice = false
                }
                PortfolioFilter.TOTAL_PRICE -> if (it.price == stockPriceInfo.askPrice) {
                    refreshPrice = false
                }
                else -> {
                    // do nothing
                }
            }
            // Both values are stored on every matched tick, even when refreshPrice is false, so
            // later binds show the latest figures.
            it.percentage = stockPriceInfo.askPercentage
            it.price = stockPriceInfo.askPrice
            i = items.indexOf(it)
        }
        // Needs a matched item, a realtime-enabled filter, no unsubscribe in progress and a
        // changed sort value.
        if (i != -1 && filter.isRealtimeEnabled && !suppressUpdates && refreshPrice) {
            sortItems()
            // Finds the item's new row after sorting. For example, an item that was at 3 and is
            // now first posts notifyItemMoved(3, 0). The return leaves onInfoReceived at the first
            // symbol match, and no change notification for the new values is sent here.
            items.forEachIndexed { row, company ->
                if (company.symbol == stockPriceInfo.companySymbol) {
                    if (row != i) {
                        handler.post { notifyItemMoved(i, row) }
                    }
                    return
                }
            }
        }
    }

    /**
     * Resorts for the new filter and rebinds every row, since both the order and the bound values
     * depend on it.
     */
    fun setFilter(filter: PortfolioFilter) {
        this.filter = filter
        sortItems()
        notifyDataSetChanged()
    }

    override fun unsubscribeAll() {
        super.unsubscribeAll()
        suppressUpdates = true
        subscriptions.forEach { it.unsubscribe() }
        suppressUpdates = false
        // Subscriptions are cleared first, then the list is resorted; no notification is sent
        // here.
        sortItems()
    }

    override fun onListChanged() = sortItems()

    /**
     * Sorts a copy and writes it back into items position by position, so the same list object is
     * kept. sortedWith is stable, so ties keep their earlier order. Filters without a case only
     * log and leave the order unchanged.
     */
    private fun sortItems() {
        when (filter) {
            PortfolioFilter.SYMBOL ->
                items.apply {
                    toTypedArray()
                        .sortedWith(SymbolComparator())
                        .forEachIndexed { index, portfolioFollowing ->
                            set(index, portfolioFollowing)
                        }
                }
            PortfolioFilter.EXCHANGE_PERCENTAGE ->
                items.apply {
                    toTypedArray()
                        .sortedWith(PercentageComparator())
                        .forEachIndexed { index, portfolioFollowing ->
                            set(index, portfolioFollowing)
                        }
                }
            PortfolioFilter.TOTAL_PRICE ->
                items.apply {
                    toTypedArray()
                        .sortedWith(PriceComparator())
                        .forEachIndexed { index, portfolioFollowing ->
                            set(index, portfolioFollowing)
                        }
                }
            else -> Log.i("PortfolioFollowingAdapter", "Unsupported sorting: $filter")
        }
    }

    private inner class PortfolioFollowingViewHolder(binding: PortfolioItemBinding, clickListener: View.OnClickListener) :
            BaseBindingViewHolder(binding, clickListener) {

        init {
            // Ticker defaults are applied once, when the holder is created, not on every bind.
            binding.tickerValue.applyTickerDefaults()
        }

        /**
         * Only the percentage and total price filters redraw from a tick. For other filters the
         * shown value stays as it was last bound.
         */
        override fun bindPrice(stockPriceInfo: StockPriceInfo) {
            if (filter == PortfolioFilter.EXCHANGE_PERCENTAGE) {
                (binding as PortfolioItemBinding).run {
                    setValue(stockPriceInfo.askPercentage)
                    executePendingBindings()
                }
            } else if (filter == PortfolioFilter.TOTAL_PRICE) {
                (binding as PortfolioItemBinding).run {
                    setValue(stockPriceInfo.askPrice)
                    executePendingBindings()
                }
            }
        }

        override fun bind(company: BaseCompany, i: Int) {
            val stock = company as CompanyFollow
            (binding as PortfolioItemBinding).run {
                setId(stock.id)
                setLogoUrl(stock.logoUrl)
                setName(stock.name)
                setSymbol(stock.symbol)
                setFilter(this@PortfolioFollowingAdapter.filter)
                // SYMBOL shows the percentage too; any filter without a case shows 0.0.
                setValue(when (this@PortfolioFollowingAdapter.filter) {
                    PortfolioFilter.SYMBOL, PortfolioFilter.EXCHANGE_PERCENTAGE -> stock.percentage
                    PortfolioFilter.TOTAL_PRICE -> stock.price
                    else -> 0.0
                })
                executePendingBindings()
            }
        }
    }
}
