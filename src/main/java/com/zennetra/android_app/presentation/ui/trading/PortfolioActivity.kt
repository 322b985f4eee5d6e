/*
 * Runs the portfolio screen by connecting a view model's LiveData streams to the binding, a chart
 * presenter and three list adapters for stocks, transactions and recurrent trades, with clicks
 * handled by listener objects. onCreate attaches every observer and adapter first, then asks for
 * the first recurrent page, and calls loadInfo last, so each stream already has an observer when
 * results arrive. Stock and transaction results come in pages: page 1 replaces a list's items and
 * later pages append to it. The activity stays registered with the default EventBus while it
 * exists, so recurrent-trade events reload that list. The current filter is kept in the activity,
 * the binding and the stock adapter together.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.PortfolioStockAdapter
import app.trading.adapter.RecurrentTradingAdapter
import app.trading.adapter.TransactionAdapter
import android.os.Bundle
import android.transition.Fade
import android.view.View
import androidx.core.content.ContextCompat
import chart.ChartPresenter
import app.trading.chart.PortfolioCheckListener
import com.telrofen.welcome_sdk.ui.camera.id_validation.HelpButtonClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setFirstTradeDone
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAlertDialogDefaults
import databinding.ActivityPortfolioBinding as PortfolioBinding
import app.finance.RecurrentTradeEvent
import app.finance.RecurrentTradeListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.PortfolioViewModel

class PortfolioActivity : BaseSessionActivity<PortfolioBinding>(R.layout.afi_activity_portfolio) {

    /**
     * Koin supplies this view model, scoped to this activity; listener objects reach it through
     * this field or through viewModel.
     */
    val portfolioViewModel: PortfolioViewModel by viewModel()

    /** The same view model, under the name the portfolio listeners use. */
    val viewModel: PortfolioViewModel
        get() = portfolioViewModel
    /**
     * Built lazily because it needs binding views; the colour setup in onCreate first touches it,
     * after super.onCreate.
     */
    private val chartPresenter: ChartPresenter by lazy {
        ChartPresenter(this, binding.periodGraph, binding.stockPrice, binding.scrollContainer)
    }

    /**
     * Current sort filter, kept equal to binding.filter and the stock adapter's filter by both the
     * filter observer and FilterSelectionListener.
     */
    var filter = PortfolioFilter.EXCHANGE_PERCENTAGE

    /**
     * Created once, on first access, and added as a lifecycle observer of this activity at that
     * moment; item clicks go to CompanyStockOpener.
     */
    val stockAdapter: PortfolioStockAdapter by lazy {
        PortfolioStockAdapter().apply {
            onItemClick = CompanyStockOpener(this@PortfolioActivity)
            this@PortfolioActivity.lifecycle.addObserver(this)
        }
    }

    /**
     * The session flag is read from the view model only when the adapter is first accessed, so
     * later changes to that value never reach it.
     */
    private val recurrentAdapter: RecurrentTradingAdapter by lazy {
        RecurrentTradingAdapter(
            fullScreen = false,
            isSpanishSession = portfolioViewModel.isNotDriveWealth()
        ).apply {
            onItemClick = RecurrentTradeLauncher(this@PortfolioActivity)
        }
    }

    private val transactionsAdapter: TransactionAdapter by lazy { TransactionAdapter() }

    /**
     * Changes the closing animation: the screen underneath gets no enter animation and this one
     * slides down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the two Subscribe handlers get events
        // only while the activity exists.
        EventBus.getDefault().register(this)
        setToolbarDefaults(true)
        binding.showNotifications = true

        binding.txtDayTradeTitle.setTextWithLinks(R.string.filter_informative_section)
        binding.txtPdt.setTextWithLinks(R.string.several_transactions_maximum)
        binding.disclaimer.content.setTextWithLinks(R.string.trade_cta_button)

        // Overall screen state: Loading and Empty only toggle the notifications flag, and Error
        // also shows a dialog with PortfolioClose(this) as its listener, unlike the list error
        // dialogs below, which have none.
        portfolioViewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> binding.showNotifications = true

                is UiState.Empty -> binding.showNotifications = false

                is UiState.Error -> {
                    binding.showNotifications = false

                    showAlertDialogDefaults(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR,
                        listener = PortfolioClose(this)
                    )
                }
            }
        }

        portfolioViewModel.refreshLiveData.observe(this) { binding.refresh() }

        portfolioViewModel.totalValueLiveData.observe(this) { binding.totalValue = it }

        // Each portfolio update also passes its investment value to the chart as the current
        // price.
        portfolioViewModel.portfolioLiveData.observe(this) {
            binding.portfolio = it
            chartPresenter.currentPrice = it.investment
        }

        // Series colours are set while onCreate runs, before LiveData can deliver chart data, so
        // the first onChartDataLoaded call already draws with them.
        val primaryColor = ContextCompat.getColor(this, R.color.blue)
        val secondaryColor = ContextCompat.getColor(this, R.color.black_3)
        chartPresenter.primaryDataSet.setColor(primaryColor)
        chartPresenter.secondaryDataSet.setColor(secondaryColor)

        portfolioViewModel.chartLiveData.observe(this) {
            chartPresenter.onChartDataLoaded(it)
        }

        // Does the same as FilterSelectionListener but saves nothing: it sets the activity and
        // binding filter, then, inside run, the adapter's own filter, re-sorts with a null
        // argument and redraws the whole list.
        portfolioViewModel.filterLiveData.observe(this) { newFilter ->
            filter = newFilter
            binding.filter = newFilter
            stockAdapter.run {
                filter = newFilter
                sortItems(null)
                notifyDataSetChanged()
            }
        }

        // Paging state of the stock list: load-more is hidden while a page loads and shown again
        // on error or on empty. Only an error turns the adapter's progress off.
        portfolioViewModel.stocksStateLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    binding.loadMoreStocks.hide()
                    stockAdapter.showProgress = true
                }

                is UiState.Error -> {
                    binding.loadMoreStocks.show()
                    stockAdapter.showProgress = false
                    showAlertDialogDefaults(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState.Empty -> binding.loadMoreStocks.show()
                else -> {}
            }
        }

        // The triple holds a page number, a flag that hides load-more when false, and the items.
        // Page 1 reveals the list and replaces its items, and any other page appends. An empty
        // item list changes nothing, not even load-more. Example: (2, false, [a, b]) appends two
        // rows and hides the button.
        portfolioViewModel.remainingStocksLiveData.observe(this) {
            if (it.third.isNotEmpty()) {
                // Called for every non-empty page, not only the first.
                setFirstTradeDone()
                when (it.first) {
                    1 -> {
                        binding.stocksListContainer.show()
                        stockAdapter.updateItems(it.third)
                    }

                    else -> {
                        stockAdapter.appendItems(it.third)
                    }
                }

                if (!it.second)
                    binding.loadMoreStocks.hide()
            }
        }
        binding.emptyLayout.setOnClickListener(com.telrofen.welcome_sdk.ui.camera.id_validation.ViewClickRouter(9, this))
        binding.filtersList.adapter = stockAdapter
        binding.loadMoreStocks.setOnClickListener(
            com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher(
                10,
                this
            )
        )

        // Same paging pattern as the stock list, applied to the transactions list and its
        // load-more button.
        portfolioViewModel.transactionsStateLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    binding.loadMoreTransactions.hide()
                    transactionsAdapter.showProgress = true
                }

                is UiState.Error -> {
                    binding.loadMoreTransactions.show()
                    transactionsAdapter.showProgress = false
                    showAlertDialogDefaults(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState.Empty -> {
                    binding.loadMoreTransactions.show()
                }
                else -> {}
            }
        }

        // Same triple layout and replace-or-append rule as the stock pages, without the
        // first-trade call.
        portfolioViewModel.transactionsLiveData.observe(this) {
            if (it.third.isNotEmpty()) {
                when (it.first) {
                    1 -> {
                        binding.transactionsListContainer.show()
                        transactionsAdapter.updateItems(it.third)
                    }

                    else -> {
                        transactionsAdapter.appendItems(it.third)
                    }
                }

                if (!it.second)
                    binding.loadMoreTransactions.hide()
            }
        }
        binding.transactionsList.adapter = transactionsAdapter
        binding.loadMoreTransactions.setOnClickListener(
            com.telrofen.welcome_sdk.ui.ClickDispatcher(
                10,
                this
            )
        )

        // Recurrent list state: Loading shows progress, Empty is ignored, and Error hides progress
        // and shows a dialog.
        portfolioViewModel.recurrentStateLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> recurrentAdapter.showProgress = true

                is UiState.Empty -> Unit

                is UiState.Error -> {
                    recurrentAdapter.showProgress = false
                    showAlertDialogDefaults(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }
                else -> {}
            }
        }

        // The value pairs a page triple with a total shown in totalText. Only page 1 updates the
        // view, with at most three rows, and load-more appears only above three items. Example:
        // five items show three rows plus load-more. An empty list hides both and shows the empty
        // text, and other page numbers are ignored.
        portfolioViewModel.recurrentLiveData.observe(this) {
            if (it.first.third.isNotEmpty()) {
                when (it.first.first) {
                    1 -> {
                        val visibility = if (it.first.third.size > 3) View.VISIBLE else View.GONE
                        binding.loadMoreRecurrentContainer.visibility = visibility
                        binding.totalText.text = it.second.toString()
                        binding.recurrentList.show()
                        binding.txtRecurrentEmpty.hide()
                        recurrentAdapter.updateItems(it.first.third.take(3))
                    }

                    else -> Unit
                }
            } else {
                binding.recurrentList.hide()
                binding.loadMoreRecurrentContainer.hide()
                binding.txtRecurrentEmpty.show()
            }
        }
        binding.recurrentList.adapter = recurrentAdapter
        // Requested only after the adapter and observer are attached; the EventBus handlers below
        // make the same call.
        portfolioViewModel.requestRecurrentTransactionsPage()
        binding.loadMoreRecurrentContainer.setOnClickListener(
            com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher2(13, this)
        )

        // PDT protection switch: Loading disables it with a false argument, Empty re-enables it,
        // and Error re-enables it, inverts it and shows a dialog.
        portfolioViewModel.errorStateLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> binding.pdtProtection.disableView(false)

                is UiState.Empty -> binding.pdtProtection.enableView()

                is UiState.Error -> {
                    binding.pdtProtection.enableView()
                    // Inverts the current check so the switch goes back to its state before the
                    // toggle whose request failed.
                    binding.pdtProtection.setCheckedSilently(!binding.pdtProtection.isChecked)
                    showAlertDialogDefaults(
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }
                else -> {}
            }
        }

        // The view model's boolean sets the switch state directly, separate from the user toggle
        // path.
        portfolioViewModel.loadingLiveData.observe(this) {
            binding.pdtProtection.setCheckedSilently(it)
        }

        // User toggles go to PortfolioCheckListener, attached after all the observers above.
        binding.pdtProtection.setOnCheckedChangeListener(PortfolioCheckListener(this))

        setupTransitions()

        // Called last, once every observer and adapter is in place.
        portfolioViewModel.loadInfo(100)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the activity is torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Both handlers only reload recurrent trades and never read the event's contents.
     */
    @Subscribe
    fun onRecurrentTradeEvent(
        event: RecurrentTradeEvent
    ) {
        portfolioViewModel.requestRecurrentTransactionsPage()
    }

    @Subscribe
    fun onRecurrentTradeListEvent(
        event: RecurrentTradeListEvent
    ) {
        portfolioViewModel.requestRecurrentTransactionsPage()
    }

    /**
     * One Fade serves as both enter and exit transition, with the action bar container and the
     * status and navigation bar backgrounds excluded so they don't fade with the content.
     */
    private fun setupTransitions() {
        window.run {
            val fade = Fade().apply {
                excludeTarget(decorView.findViewById<View>(R.id.action_bar_container), true)
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
            enterTransition = fade
            exitTransition = fade
        }
    }
}
