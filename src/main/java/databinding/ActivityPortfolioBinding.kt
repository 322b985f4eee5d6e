/*
 * Binds the portfolio screen by hand on the SimpleViewBinding base: every non-lazy view is found
 * under the root when the binding is built, and each setter writes its view at once. The portfolio
 * setter hands off to refresh, which rewrites the investment, return and empty-state views from
 * the stored portfolio, while the filter setter writes the filter label. The chart binding is
 * created only when it is first read.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TradingChartBinding
import com.robinhood.ticker.TickerView
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.views.SilentSwitch
import format.formatCurrency

/**
 * The portfolio screen (afi_activity_portfolio): value and chart, the owned stocks with their
 * filter, the transactions, the recurrent orders and the day-trade protection switch.
 */
class ActivityPortfolioBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    constructor(root: View) : this(null, root)

    val scrollContainer: NestedScrollView = view(R.id.scrollContainer)
    /**
     * stockPrice is exposed for the screen to drive; no setter here writes it.
     */
    val stockPrice: TickerView = view(R.id.stockPrice)

    /**
     * The period chart is the binding of its own layout (the included section_periodgraph); the
     * selected period reads white on the screen's blue.
     */
    val periodGraph: TradingChartBinding by lazy {
        // Built on first read; the two chart colours are set once at that moment, and a missing
        // view or a null bind result throws then.
        DataBindingUtil.bind<TradingChartBinding>(view(R.id.periodGraph))!!.apply {
            chartStart = ContextCompat.getColor(root.context, R.color.blue)
            chartEnd = ContextCompat.getColor(root.context, R.color.white)
        }
    }

    val totalText: TextView = view(R.id.totalText)
    val emptyLayout: View = view(R.id.emptyLayout)
    val stocksListContainer: View = view(R.id.stocksListContainer)
    val filtersList: RecyclerView = view(R.id.filtersList)
    val loadMoreStocks: View = view(R.id.loadMoreStocks)
    val transactionsListContainer: View = view(R.id.transactionsListContainer)
    val transactionsList: RecyclerView = view(R.id.transactionsList)
    val loadMoreTransactions: View = view(R.id.loadMoreTransactions)
    val recurrentList: RecyclerView = view(R.id.recurrentList)
    val txtRecurrentEmpty: View = view(R.id.txtRecurrentEmpty)
    val loadMoreRecurrentContainer: View = view(R.id.loadMoreRecurrentContainer)
    val txtDayTradeTitle: TextView = view(R.id.txtDayTradeTitle)
    val txtPdt: TextView = view(R.id.txtPdt)
    val pdtProtection: SilentSwitch = view(R.id.pdtProtection)
    val disclaimer = DisclaimerContentBinding(view(R.id.disclaimer))

    private val loadingView: View = view(R.id.loadingView)
    private val investmentView: TextView = view(R.id.txtInvestment)
    private val returnView: TextView = view(R.id.txtReturn)
    private val totalValueView: TextView = view(R.id.txtTotalValue)
    private val filterView: TextView = view(R.id.txtFilter)

    /** While true the loading indicator shows (the screen's first load). */
    var showNotifications: Boolean = false
        set(value) {
            field = value
            // Sets visibility directly, GONE when false, so the hidden indicator takes no space.
            loadingView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var totalValue: Double = 0.0
        set(value) {
            field = value
            totalValueView.text = formatCurrency(value)
        }

    var portfolio: Portfolio? = null
        set(value) {
            field = value
            // The field is assigned first so that refresh reads the new portfolio.
            refresh()
        }

    var filter: PortfolioFilter? = null
        set(value) {
            field = value
            // A null filter clears the label instead of leaving the previous title.
            if (value != null) filterView.setText(value.title) else filterView.text = null
        }

    /** Writes the portfolio's figures to their views again. */
    fun refresh() {
        // The local copy lets the null checks below smart-cast the mutable property.
        val current = portfolio
        investmentView.text = formatCurrency(current?.investment)
        returnView.text = formatCurrency(current?.returnInvestment)
        // Shows only for a loaded portfolio with zero owned stocks; a null portfolio hides it, as
        // does a portfolio holding any stock.
        emptyLayout.visibility = if (current != null && current.ownedStocks.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Its content view is looked up under the disclaimer include's root.
     */
    class DisclaimerContentBinding(root: View) : SimpleViewBinding(root) {
        val content: TextView = view(R.id.content)
    }
}
