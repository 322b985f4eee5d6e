package app.viewmodel.trading

import app.data.storage.TradingService
import app.data.storage.UserService
import app.domain.repository.ChartRepository
import app.domain.repository.HistoryRepository
import app.domain.repository.SymbolIndexUseCase
import app.exchange.fetchIndex
import app.finance.ChartData
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import app.finance.CandleChartData

/*
 * The call forms the company detail view model and its loaders are written with, over the members
 * that do the job.
 */

/** Every point of the chart, in order (the builder's list, which the live price extends). */
@Suppress("UNCHECKED_CAST")
internal val ChartData.entries: MutableList<Entry>
    get() = detailEntries as MutableList<Entry>

/** The x-axis label of each point, in the same order as entries. */
internal val ChartData.timestamps: MutableList<String>
    get() = labels

/** The thinned-out line: every simplifiyDelta-th entry. */
@Suppress("UNCHECKED_CAST")
internal val ChartData.sampledEntries: MutableList<Entry>
    get() = summaryEntries as MutableList<Entry>

/** The trading service, under the name the chart loader reaches it by. */
val SymbolIndexUseCase.tradingService: TradingService
    get() = repository

/** The user's pending orders of the given symbols as (total, (orders, hasMore)). */
suspend fun TradingService.getPendingOrders(
    symbols: List<String>
): Outcome<Pair<Int, Pair<List<TradingOrdersData>, Boolean>>> =
    when (val outcome = HistoryRepository(this).fetchOrdersPage()) {
        is Outcome.Success -> {
            val orders = outcome.data.second.first.filter { it.company?.symbol in symbols }
            Outcome.Success(Pair(orders.size, Pair(orders, outcome.data.second.second)))
        }
        is Outcome.Error -> outcome
        else -> Outcome.Error("Sin datos")
    }

/** One page of the symbol's transactions and whether more follow. */
suspend fun TradingService.getTransactions(
    symbol: String,
    page: Int,
    limit: Int
): Outcome<Pair<List<TradingTransaction>, Boolean>> =
    when (val outcome = getTransactionsBySymbol(symbol, page, limit)) {
        is Outcome.Success -> Outcome.Success(Pair(outcome.data.first, outcome.data.second))
        is Outcome.Error -> outcome
        else -> Outcome.Error("Sin datos")
    }

/** The symbol's position summary: (transactions, hasMore, pending count). */
suspend fun TradingService.getPositionSummary(symbol: String, page: Int, limit: Int) =
    getTransactionsBySymbol(symbol, page, limit)

/** Deletes a recurrent investment by its id; an id that is no number is an error. */
suspend fun TradingService.deleteRecurrentInvest(recurrentInvestId: String): Outcome<*> {
    val id = recurrentInvestId.toIntOrNull() ?: return Outcome.Error("Sin datos")
    return deleteRecurrentTrading(id)
}

/** The chart of the symbol for the period: the line items, then the candles. */
suspend fun TradingService.getChartHistory(
    symbol: String,
    period: Period
): Outcome<Pair<List<TradingChartItem>, List<CandleChartItem>>> = getTradingChart(symbol, period)

/** The recurrent trade the user has on the company. */
suspend fun TradingService.getCompanyMetrics(symbol: String): Outcome<RecurrentTrading> =
    getRecurrentTrading(symbol)

/** The buying power, which the detail screen shows as its price for DriveWealth accounts. */
suspend fun ChartRepository.getLatestPriceLiveData(): Outcome<Double> = service.getBuyingPower(false)

/** Whether the user's e-mail is verified, as the user service keeps it. */
fun UserService.getAccountLiveData(): Outcome<Boolean> = isEmailVerified()

/** Sends the e-mail verification again; a sent e-mail gives an empty message. */
suspend fun UserService.sendVerifyEmail(): Outcome<String> = fetchIndex()

/** Loads the buying power into priceLiveData for accounts other than DriveWealth. */
suspend fun loadDollarPrices(viewModel: CompanyDetailViewModel) = CompanyDetailBalanceLoader(viewModel)()

fun CompanyDetailViewModel.appendChartEntry(
    chartData: CandleChartData,
    priceInfo: StockPriceInfo,
    chartPeriod: Period
): Boolean = CompanyDetailViewModel.appendChartEntry(this, chartData, priceInfo, chartPeriod)

fun CompanyDetailViewModel.loadChartPeriods(symbol: String) =
    CompanyDetailViewModel.loadChartPeriods(this, symbol)

/** Runs the company info load. */
suspend operator fun LoadCompanyInfoCoroutine.invoke() = load()
