/*
 * Keeps a list of portfolio holdings sorted by the selected filter while live prices arrive. A
 * price update stores the new percentage on the matching stock and re-sorts when the filter
 * enables realtime updates. Registry events and item changes also re-sort. Each re-sort runs on
 * the main thread, compares row positions before and after the sort, and posts notifyItemChanged
 * for rows that moved and for rows the update concerns. The holders read the same filter to pick
 * which number to show.
 */
package app.trading.adapter

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.TickerViewBinder
import com.zennetra.android_app.utils.layoutInflater
import adapters2.BaseViewHolder
import app.socketio.CallbackRegistry
import app.ui.binding.PortfolioBinding
import java.util.Comparator

class PortfolioStockAdapter :
    BaseRealtimeAdapter<CompanyStock>(), CallbackRegistry.Listener {

    /**
     * Must be assigned before the first sort or bind, because resortAndNotify and every holder
     * read it and an unset lateinit throws.
     */
    lateinit var filter: PortfolioFilter


    init {
        callbackRegistry.listener = this
    }

    override fun onEvent() {
        resortAndNotify(null)
    }

    override fun onItemsChanged() {
        super.onItemsChanged()
        resortAndNotify(null)
    }

    override fun onClick(v: View?) {
        // The view's tag must be a String holding the stock id. A tag of any other type throws
        // ClassCastException.
        val id = (v?.tag ?: "") as String
        val item = items.find { it.id == id }
        item?.let { item1 ->
            onItemClick?.invoke(items.indexOf(item1), item1)
        }

    }

    override fun subscriptionTag() = "PortfolioStock"

    override fun onStockPriceUpdated(priceInfo: StockPriceInfo) {
        // Only the first stock with this symbol is updated. Without realtime enabled, the new
        // percentage stays unseen until a later re-sort or rebind.
        items.find { it.symbol == priceInfo.companySymbol }?.percentage =
            priceInfo.askPercentage
        if (filter.isRealtimeEnabled)
            resortAndNotify(priceInfo)
    }

    fun resortAndNotify(priceInfo: StockPriceInfo?) {
        // Calls from other threads are re-posted to the main handler with the same argument, so
        // sorting and notifying happen only on the main thread.
        if (Looper.myLooper() != mainHandler.looper) {
            mainHandler.post { resortAndNotify(priceInfo) }
            return
        }
        val items = this.items

        // Positions before sorting, used to animate moved rows
        val previousIndices = HashMap<String, Int>()
        // Example: [A, B, C] gives A→0, B→1, C→2. If two stocks share a symbol, only the later
        // index is kept.
        items.forEachIndexed { index, stock -> previousIndices[stock.symbol] = index }

        // Each of the four known filters sorts descending with its comparator. Any other filter,
        // such as SYMBOL, keeps the current order and only logs.
        when (filter) {

            PortfolioFilter.EXCHANGE_PERCENTAGE -> {
                items.sortWith(PercentageComparator())
            }
            PortfolioFilter.TOTAL_RETURN -> {
                items.sortWith(ProfitComparator())
            }
            PortfolioFilter.INVESTMENT_VALUE -> {
                items.sortWith(PriceComparator())
            }
            PortfolioFilter.STOCK_AMOUNT -> {
                items.sortWith(StockAmountComparator())
            }
            else -> Log.i(PortfolioStockAdapter::class.java.simpleName, "Unsupported sorting: $filter")
        }

        items.forEachIndexed { index, item ->
            val previousIndex = previousIndices[item.symbol]

            // Example: A at 1% and B at 3% sort to [B, A]. Both rows moved, so notifyItemChanged
            // is posted for index 0 and for index 1.
            if (previousIndex != null && index != previousIndex) {
                // A moved row is bound again at its new index (a swap's two posted moves undid each other).
                mainHandler.post { notifyItemChanged(index) }
            } else if (!(filter == PortfolioFilter.EXCHANGE_PERCENTAGE && MarketAndDialogState.marketOpen) &&
                (priceInfo == null || priceInfo.companySymbol == item.symbol)
            ) {
                // A row that did not move is refreshed only outside the percentage view while the
                // market is open, and then only if it is the updated stock. A null priceInfo
                // refreshes every unmoved row.
                mainHandler.post { notifyItemChanged(index) }
            }
        }
    }

    /**
     * Each comparator swaps the operands of compareTo, so the largest value comes first.
     */
    class PercentageComparator : Comparator<CompanyStock> {
        override fun compare(o1: CompanyStock, o2: CompanyStock): Int =
            o2.percentage.compareTo(o1.percentage)
    }

    class ProfitComparator : Comparator<CompanyStock> {
        override fun compare(o1: CompanyStock, o2: CompanyStock): Int =
            o2.profit.compareTo(o1.profit)
    }

    class PriceComparator : Comparator<CompanyStock> {
        override fun compare(o1: CompanyStock, o2: CompanyStock): Int =
            o2.price.compareTo(o1.price)
    }

    class StockAmountComparator : Comparator<CompanyStock> {
        override fun compare(o1: CompanyStock, o2: CompanyStock): Int =
            o2.stockAmount.compareTo(o1.stockAmount)
    }

    inner class PortfolioViewHolder(
        binding: PortfolioBinding,
        clickListener: View.OnClickListener
    ) :
        BaseRealtimeViewHolder<PortfolioBinding, CompanyStock>(binding, clickListener) {

        init {
            TickerViewBinder.setupTicker(binding.tickerValue)
        }

        override fun bindPrice(curr: StockPriceInfo) {
            // Live prices replace the amount only under the percentage filter. Under other filters
            // the row keeps the value that bindItem set.
            if (filter === PortfolioFilter.EXCHANGE_PERCENTAGE) {
                binding.amount = curr.askPercentage
                binding.invalidateAll()
                binding.executePendingBindings()
            }
        }

        override fun bindItem(curr: CompanyStock, position: Int) {
            binding.title = curr.id
            binding.subtitle = curr.logoUrl
            binding.label = curr.name
            binding.value = curr.symbol
            binding.filter = filter

            // Example: under TOTAL_RETURN, a stock with profit 12.5 shows 12.5. A filter outside
            // these four shows 0.0.
            val amount: Double = when (filter) {
                PortfolioFilter.EXCHANGE_PERCENTAGE -> curr.percentage
                PortfolioFilter.TOTAL_RETURN -> curr.profit
                PortfolioFilter.INVESTMENT_VALUE -> curr.price
                PortfolioFilter.STOCK_AMOUNT -> curr.stockAmount
                else -> 0.0
            }
            binding.amount = amount
            binding.visible = when (filter) {
                PortfolioFilter.EXCHANGE_PERCENTAGE,
                PortfolioFilter.STOCK_AMOUNT,
                PortfolioFilter.SYMBOL -> false
                else -> true
            }
            // The values above are the binding's fields, so the row is rebound whole.
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }


    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyStock> {
        val binding = PortfolioBinding.inflate(
            parent.layoutInflater(),
            parent
        )

        return PortfolioViewHolder(binding, this)
    }

    /** Sorts the rows by the current filter again; a null price info marks every row changed. */
    fun sortItems(priceInfo: StockPriceInfo?) = resortAndNotify(priceInfo)
}
