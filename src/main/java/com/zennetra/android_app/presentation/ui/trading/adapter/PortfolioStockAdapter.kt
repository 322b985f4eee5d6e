/*
 * Lists held stocks sorted by the active PortfolioFilter and turns each resort into item moves and
 * changes posted through handler. filter must be set before any callback, since every path reads
 * it. Price ticks update only the percentage and, for realtime-enabled filters, call
 * sortAndRefresh with the tick. Dataset updates and a cleared selection call it with null, which
 * refreshes every row that did not move.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import viewholder.BaseBindingViewHolder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater
import config.AppFeatureFlags
import databinding.PortfolioItemBinding
import extensions.applyTickerDefaults
import realtime.RealtimeSourceListener
import recycler.BaseViewHolder

class PortfolioStockAdapter : BaseRealtimeAdapter<CompanyStock>(),
        RealtimeSourceListener {

    override val sourceName = "PortfolioStock"

    /**
     * Public and uninitialised until assigned; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: PortfolioFilter

    init {
        // Registers this adapter as dataStore's listener. This runs during construction, so filter
        // is not yet set at this point.
        dataStore.listener = this
    }

    override fun onSelectionCleared() = sortAndRefresh(null)

    /**
     * The base handling runs first; then the list is resorted and every unmoved row gets a change
     * notification.
     */
    override fun onDatasetUpdated() {
        super.onDatasetUpdated()
        sortAndRefresh(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            PortfolioStockViewHolder(PortfolioItemBinding.inflate(parent.layoutInflater(), parent, false), this)

    override fun onClick(view: View?) {
        val id = (view?.tag ?: "") as String
        items.firstOrNull { it.id == id }?.let {
            onItemClick?.invoke(items.indexOf(it), it)
        }
    }

    override fun onInfoReceived(stockPriceInfo: StockPriceInfo) {
        // Only the percentage is copied from the tick. A symbol with no matching item is ignored
        // but still triggers the resort below.
        items.firstOrNull { it.symbol == stockPriceInfo.companySymbol }?.let { it.percentage = stockPriceInfo.askPercentage }
        if (filter.isRealtimeEnabled) {
            sortAndRefresh(stockPriceInfo)
        }
    }

    /**
     * Resorts items in place, then compares the result with the pre-sort symbol order to post
     * moves. A null updatedInfo refreshes every unmoved row; a non-null one refreshes only the row
     * with its symbol.
     */
    fun sortAndRefresh(updatedInfo: StockPriceInfo?) {
        // Symbols in displayed order, updated as each move is posted, used to detect moved items
        val order = items.map { it.symbol }.toMutableList()
        when (filter) {
            PortfolioFilter.EXCHANGE_PERCENTAGE ->
                items.apply {
                    toTypedArray()
                        .sortedWith(PercentageComparator())
                        .forEachIndexed { index, companyStock ->
                            set(index, companyStock)
                        }
                }
            PortfolioFilter.TOTAL_RETURN ->
                items.apply {
                    toTypedArray()
                        .sortedWith(ProfitComparator())
                        .forEachIndexed { index, companyStock ->
                            set(index, companyStock)
                        }
                }
            PortfolioFilter.INVESTMENT_VALUE ->
                items.apply {
                    toTypedArray()
                        .sortedWith(PriceComparator())
                        .forEachIndexed { index, companyStock ->
                            set(index, companyStock)
                        }
                }
            PortfolioFilter.STOCK_AMOUNT ->
                items.apply {
                    toTypedArray()
                        .sortedWith(StockAmountComparator())
                        .forEachIndexed { index, companyStock ->
                            set(index, companyStock)
                        }
                }

            else -> Log.i("PortfolioStockAdapter", "Unsupported sorting: $filter")
        }
        // Walks the sorted rows while order mirrors the moves posted so far. For order [A, B, C]
        // sorted to [C, A, B], row 0 finds C at offset 2, so order becomes [C, A, B] and move(2,
        // 0) is posted; rows 1 and 2 then find offset 0. A symbol that is not found gives -1 and
        // is treated like an unmoved row.
        items.forEachIndexed { row, stock ->
            val offset = order.subList(row, order.size).indexOf(stock.symbol)
            if (offset > 0) {
                val from = row + offset
                order.add(row, order.removeAt(from))
                handler.post { notifyItemMoved(from, row) }
                // A moved row gets no change notification on this pass.
                return@forEachIndexed
            }

            // Skipped when sorting by percentage with realtime percentage enabled; in that case
            // unmoved rows get no change notification.
            if ((filter != PortfolioFilter.EXCHANGE_PERCENTAGE || !AppFeatureFlags.PERCENTAGE_REALTIME_ENABLED)) {
                updatedInfo?.run {
                    if (companySymbol != stock.symbol) {
                        return@forEachIndexed
                    }
                }
                // Posted through handler in the same queue as the moves, so notifications keep the
                // order in which they were issued.
                handler.post { notifyItemChanged(row) }
            }
        }
    }

    private inner class PortfolioStockViewHolder(binding: PortfolioItemBinding, clickListener: View.OnClickListener) :
            BaseBindingViewHolder(binding, clickListener) {

        init {
            binding.tickerValue.applyTickerDefaults()
        }

        /**
         * Only the percentage filter redraws from a tick; other filters keep the value from the
         * last bind.
         */
        override fun bindPrice(stockPriceInfo: StockPriceInfo) {
            if (filter == PortfolioFilter.EXCHANGE_PERCENTAGE) {
                (binding as PortfolioItemBinding).run {
                    setValue(stockPriceInfo.askPercentage)
                    executePendingBindings()
                }
            }
        }

        override fun bind(company: BaseCompany, i: Int) {
            val stock = company as CompanyStock
            (binding as PortfolioItemBinding).run {
                setId(stock.id)
                setLogoUrl(stock.logoUrl)
                setName(stock.name)
                setSymbol(stock.symbol)
                setFilter(this@PortfolioStockAdapter.filter)
                // SYMBOL and any other filter not listed show 0.0.
                setValue(when (this@PortfolioStockAdapter.filter) {
                    PortfolioFilter.EXCHANGE_PERCENTAGE -> stock.percentage
                    PortfolioFilter.TOTAL_RETURN -> stock.profit
                    PortfolioFilter.INVESTMENT_VALUE -> stock.price
                    PortfolioFilter.STOCK_AMOUNT -> stock.stockAmount
                    else -> 0.0
                })
                // Currency is shown for TOTAL_RETURN, INVESTMENT_VALUE and any other filter not
                // listed.
                setShowCurrency(when (this@PortfolioStockAdapter.filter) {
                    PortfolioFilter.SYMBOL, PortfolioFilter.EXCHANGE_PERCENTAGE, PortfolioFilter.STOCK_AMOUNT -> false
                    else -> true
                })
                executePendingBindings()
            }
        }
    }
}
