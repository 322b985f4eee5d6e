/*
 * Shows the user's stock portfolio as a paged, sortable list backed by PortfolioSessionState.
 * onCreate registers all observers before starting the first load. The stocks state drives the
 * blocking dialog, and the paging state drives the adapter's progress row. The filter state
 * re-sorts the adapter, and each batch of remaining stocks starts a background snapshot fetch for
 * those stocks. A scroll listener requests the next page when the last row is visible, guarded by
 * hasMore and isLoading, which the remaining-stocks observer updates.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trading.adapter.PortfolioStockAdapter
import app.trading.chart.GroupInfoSnapshotCoroutine
import app.trading.chart.PercentageComparator
import app.trading.chart.PriceComparator
import app.trading.chart.ProfitComparator
import app.trading.chart.StockAmountComparator
import app.trading.chart.StockSymbolSelector
import app.ui.binding.PortfolioFilterBinding3
import app.viewmodel.trading.LoadInfoLauncher
import app.viewmodel.trading.PortfolioSessionState
import app.viewmodel.trading.RequestNewStocksPageCoroutine
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.StockBasicInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.api.MarketApi
import java.util.ArrayList
import java.util.Collections

class StocksPortafolioActivity : BaseSessionActivity<PortfolioFilterBinding3>(2131558491), KoinComponent {

    val viewModel: PortfolioSessionState by viewModel()

    /**
     * Becomes false once a batch reports that no pages remain, and nothing in this class sets it
     * back, so scrolling stops requesting pages for the rest of this screen's life.
     */
    private var hasMore = true
    /**
     * Set when scrolling starts a page request and cleared when the next batch arrives, so only
     * one scroll-triggered request is in flight at a time.
     */
    private var isLoading = false
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Current sort order; read by sortPortfolio and selectedFilter, and replaced by the filter
     * observer and by StocksPortfolioFilterSelect.
     */
    var filter = PortfolioFilter.EXCHANGE_PERCENTAGE

    val koinService: MarketApi by inject()

    /**
     * Built on first use; item clicks go to StocksPortfolioStockClick, and the adapter observes
     * this activity's lifecycle.
     */
    val adapter: PortfolioStockAdapter by lazy {
        PortfolioStockAdapter().apply {
            onItemClick = StocksPortfolioStockClick(this@StocksPortafolioActivity)
            lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        // The blocking dialog is shown before any state arrives, so the first load is covered even
        // before a Loading state is emitted.
        showDialog(null)
        // This state only controls the blocking dialog; on error, the alert's action is
        // StocksPortfolioClose.
        viewModel.stocksLiveData.observe(this) {
            when (it) {
                is UiState2.Loading -> showDialog(null)
                is UiState2.Error -> {
                    dismissDialog()
                    AndroidUiUtils.showAlertDialogDefaults(this, it.message, SimpleAlertDialog.AlertType.ERROR, StocksPortfolioClose(this))
                }

                is UiState2.Empty -> dismissDialog()
                else -> {}
            }
        }

        // Applies a filter to the field, the binding and the adapter, then re-sorts;
        // StocksPortfolioFilterSelect performs the same steps and also informs the view model.
        viewModel.filterLiveData.observe(this) {
            filter = it
            binding.filter = it
            binding.invalidateAll()
            adapter.filter = it
            adapter.resortAndNotify(null)
            adapter.notifyDataSetChanged()
        }

        // The paging state only toggles the adapter's progress row; errors here show an alert
        // without a close action, unlike errors in the stocks state.
        viewModel.stateLiveData.observe(this) {
            when (it) {

                is UiState2.Loading -> {
                    adapter.setShowProgress(true)
                }

                is UiState2.Error -> {
                    adapter.setShowProgress(false)
                    AndroidUiUtils.showAlertDialogDefaults(this, it.message, SimpleAlertDialog.AlertType.ERROR)
                }

                else -> {}
            }
        }

        // The binding's selectedIndex follows the view model's page value.
        viewModel.pageLiveData.observe(this) {
            binding.selectedIndex = it
            binding.invalidateAll()
        }

        // Each batch is a triple: the second value says whether more pages remain, and the third
        // is the list of stocks; the first value is not used here.
        viewModel.remainingStocksLiveData.observe(this) { (p, r, t) ->
            if (t.isNotEmpty()) {
                AndroidUiUtils.setFirstTradeDone(this)
                try {
                    // Each stock is mapped by StockSymbolSelector and joined with commas, so a
                    // batch of three stocks becomes one query such as X,Y,Z.
                    val query = t.joinToString(",", transform = StockSymbolSelector)
                    // The snapshot fetch runs on the IO dispatcher in a standalone scope rather
                    // than the view model's scope.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = GroupInfoSnapshotCoroutine(query, this@StocksPortafolioActivity, t)
                    )
                } catch (e: java.lang.Exception) {
                    Log.e("-Error-", "Error on datasetUpdated")
                    e.printStackTrace()
                }
            }
            if (!r) {
                hasMore = false
            }
            // Cleared after every batch, even an empty one, so the scroll listener can request
            // again.
            isLoading = false
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast requires the list to use a LinearLayoutManager; any other layout
                // manager throws a ClassCastException here.
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Request the next page once the last item is visible
                if (lastVisibleItemPosition == recyclerView.layoutManager!!.itemCount - 1 && hasMore && !isLoading) {
                    // Flagged before launching, so later scroll callbacks do not start a second
                    // request for the same page.
                    isLoading = true
                    adapter.setShowProgress(true)
                    // The view model's page is advanced before the request coroutine is launched
                    // on its scope.
                    viewModel.page++
                    viewModel.viewModelScope.launch { RequestNewStocksPageCoroutine(viewModel)() }
                }
            }
        })

        binding.layout.setOnClickListener(com.telrofen.welcome_sdk.ui.approve.ViewClickListener(10, this))

        // The page size is set to 100 before the first load is sent.
        if (100 != viewModel.pageSize) {
            viewModel.pageSize = 100
        }
        // Restores the saved filter into the filter state; the observer above applies it once the
        // activity is active.
        viewModel.filterLiveData.value = viewModel.portfolioUseCase.repository.getPortfolioFilter().value
        // The first load is sent last, after every observer and the scroll listener are
        // registered.
        viewModel.send(LoadInfoLauncher(viewModel))
    }

    /** The filter the list is sorted by, marked as selected in the filter sheet. */
    val selectedFilter: PortfolioFilter
        get() = filter

    /** The filter sheet's callback: applies the chosen filter to this list. */
    class FilterSelection(private val activity: StocksPortafolioActivity) : (PortfolioFilter) -> Unit {
        /**
         * Creates a new StocksPortfolioFilterSelect on each call, which also records the choice in
         * the view model.
         */
        override fun invoke(filter: PortfolioFilter) = StocksPortfolioFilterSelect(activity).invoke(filter)
    }

    /** Shows the sorted stocks with their latest prices. */
    fun bindPortfolio(stocks: List<StockBasicInfo>) {
        adapter.updateItems(stocks)
    }

    companion object {

        const val INITIAL_VALUE = 0

        // Sorts the list in place according to the activity's current filter
        @Suppress("UNCHECKED_CAST")
        fun sortPortfolio(activity: StocksPortafolioActivity, stockList: ArrayList<StockBasicInfo>) {
            // Each filter uses a comparator created for Any and cast to a StockBasicInfo
            // comparator. Lists with zero or one item are left untouched, and an unlisted filter
            // is only logged, leaving the order unchanged.
            when (activity.filter) {
                PortfolioFilter.EXCHANGE_PERCENTAGE -> {
                    if (stockList.size > 1) {
                        Collections.sort(stockList, PercentageComparator<Any>() as Comparator<in StockBasicInfo>)
                    }
                }

                PortfolioFilter.TOTAL_RETURN -> {
                    if (stockList.size > 1) {
                        Collections.sort(stockList, ProfitComparator<Any>() as Comparator<in StockBasicInfo>)
                    }
                }

                PortfolioFilter.INVESTMENT_VALUE -> {
                    if (stockList.size > 1) {
                        Collections.sort(stockList, PriceComparator<Any>() as Comparator<in StockBasicInfo>)
                    }
                }

                PortfolioFilter.STOCK_AMOUNT -> {
                    if (stockList.size > 1) {
                        Collections.sort(stockList, StockAmountComparator<Any>() as Comparator<in StockBasicInfo>)
                    }
                }

                else -> Log.i("StocksPortafolioActivity", "Unsupported sorting: ${activity.filter}")
            }
        }
    }
}
