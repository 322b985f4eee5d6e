package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

import adapters2.BaseListAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.finance.ChartData
import app.ui.binding.DetailBinding
import app.ui.binding.PortfolioBinding4
import app.ui.binding.PortfolioDetailBinding2
import app.ui.binding.TradingChartBinding
import app.ui.binding.TwoTextBinding
import app.viewmodel.trading.PortfolioViewModel
import com.robinhood.ticker.TickerView
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.views.ExpandIconView
import com.zennetra.android_app.presentation.views.SilentSwitch
import com.zennetra.android_app.utils.UiState2

/** Whether the recurrent trade is opened as a stock order. */
internal var RecurrentTrading.stockOrder: Boolean
    get() = isStockOrder
    set(value) { isStockOrder = value }

/** A tap on the info icon of the MXN exchange opens the section's info. */
internal typealias PortafolioExchangeInfoClickHandler = PortafolioSectionInfoAction

/** Shows or hides the adapter's loading row. */
internal fun BaseListAdapter<*, *>.showLoading(loading: Boolean) {
    showProgress = loading
    notifyDataSetChanged()
}

/*
 * The portfolio screen's views under the names the screen uses.
 */

/** The profile row at the top. */
internal val PortfolioDetailBinding2.layoutProfile: DetailBinding get() = summaryBinding

/** The portfolio chart. */
internal val PortfolioDetailBinding2.periodGraph: TradingChartBinding get() = listBinding

/** The price shown over the chart. */
internal val PortfolioDetailBinding2.stockPrice: TickerView get() = tickerView

/** The pending-orders disclaimer. */
internal val PortfolioDetailBinding2.disclaimer: TwoTextBinding get() = chartBinding

/** The card that opens the movements in dollars. */
internal val PortfolioDetailBinding2.activityContainer: View get() = rootCard

internal val PortfolioDetailBinding2.btnAllPendingList: View get() = primaryButton
internal val PortfolioDetailBinding2.btnAllRecurrentList: View get() = secondaryButton
internal val PortfolioDetailBinding2.btnAllStockList: View get() = tertiaryButton
internal val PortfolioDetailBinding2.btnExchangeMxn: View get() = quaternaryButton
internal val PortfolioDetailBinding2.btnInfoExchangeMxn: View get() = logoView
internal val PortfolioDetailBinding2.btnPDT: View get() = headerText

internal val PortfolioDetailBinding2.iconExpandPending: ExpandIconView get() = expandIconOne
internal val PortfolioDetailBinding2.iconExpandRecurrent: ExpandIconView get() = expandIconTwo
internal val PortfolioDetailBinding2.iconExpandStocks: ExpandIconView get() = expandIconThree

internal val PortfolioDetailBinding2.itemCustomList: View get() = firstCard
internal val PortfolioDetailBinding2.itemOrderPendingList: View get() = secondCard
internal val PortfolioDetailBinding2.itemRecurrentList: View get() = thirdCard

internal val PortfolioDetailBinding2.pendingOrderList: RecyclerView get() = firstList
internal val PortfolioDetailBinding2.recurrentList: RecyclerView get() = secondList
internal val PortfolioDetailBinding2.stocksList: RecyclerView get() = thirdList

/** The PDT protection switch. */
internal val PortfolioDetailBinding2.pdtProtection: SilentSwitch get() = silentSwitch

/** Selects the tab (stocks, movements) shown under the chart. */
internal fun PortfolioDetailBinding2.setTabIndex(index: Int) = setSelectedTab(index)

/** Shows how many pending orders there are. */
internal fun PortfolioDetailBinding2.setPendingCount(count: Int) {
    (this as? PortfolioBinding4)?.secondCountText?.text = count.toString()
}

/** Shows how many recurrent trades there are. */
internal fun PortfolioDetailBinding2.setRecurrentCount(count: Int) {
    (this as? PortfolioBinding4)?.thirdCountText?.text = count.toString()
}

/** The selected and unselected tab icons and the buttons of the profile row. */
internal val DetailBinding.iconSelected: ImageView get() = leftIcon
internal val DetailBinding.iconUnselected: ImageView get() = rightIcon
internal val DetailBinding.btnEvdaLix: View get() = footer
internal val DetailBinding.profile: View get() = icon

/** The disclaimer's title and text. */
internal val TwoTextBinding.titleDisclaimer: TextView get() = titleView
internal val TwoTextBinding.textDisclaimer: TextView get() = subtitleView

/** Whether the arrow shows "less" (1) or "more" (0). */
internal val ExpandIconView.state: Int get() = getState()

/*
 * The view model's data under the names the screen observes.
 */

internal val PortfolioViewModel.loadingState: MutableLiveData<UiState2?> get() = loadState
internal val PortfolioViewModel.balance: MutableLiveData<Double> get() = totalValueLiveData
internal val PortfolioViewModel.portfolio: MutableLiveData<Portfolio> get() = portfolioLiveData
internal val PortfolioViewModel.graphData: MutableLiveData<Pair<Period, ChartData?>> get() = chartLiveData
internal val PortfolioViewModel.pageIndex: MutableLiveData<Int> get() = currentPageLiveData
internal val PortfolioViewModel.stocks: MutableLiveData<Triple<Int, Boolean, List<CompanyStock>>>
    get() = remainingStocksLiveData
internal val PortfolioViewModel.recurrentState: MutableLiveData<UiState2> get() = recurrentStateLiveData
internal val PortfolioViewModel.recurrentTrades get() = recurrentLiveData
internal val PortfolioViewModel.pendingOrders get() = ordersPageLiveData
internal val PortfolioViewModel.pdtProtectionState: MutableLiveData<UiState2> get() = requestStateLiveData
internal val PortfolioViewModel.pdtProtection: MutableLiveData<Boolean> get() = enabledLiveData

/** The onboarding step the account-data load maps for the screen. */
internal val PortfolioViewModel.onboardingStatus: MutableLiveData<Int> get() = ordersPageNumberLiveData
