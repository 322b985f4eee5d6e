package app.exchange

import app.data.storage.StockListService
import app.data.storage.UserService
import app.data.storage.pendingTasks
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.GetHomeInfo

/*
 * The call forms the home view model is written with, over the service members that do the job.
 */

/** The portfolio summary graph: its points first, then the performance figure. */
suspend fun UserService.fetchPortfolioGraph(): Outcome<Pair<List<PortfolioGraphItem>, Double>> =
    getPortfolioSummaryGraph()

/** The two restriction flags of the user's portfolio, in the order the service keeps them. */
fun UserService.fetchPortfolioStatus(): Outcome<Pair<Boolean, Boolean>> = getRestrictionFlags()

/** The name of the stored account type (the FlowTypeAccount the account id stands for). */
fun UserService.fetchAccountTypeName(): Outcome<String> =
    Outcome.Success(FlowTypeAccount.fromId(pendingTasks).name)

/** The home screen's data from the server. */
suspend fun UserService.fetchHomeInfo(): Outcome<GetHomeInfo> = getHomeInfo()

/**
 * Sends the e-mail verification again. The endpoint answers with no text, so a sent e-mail gives
 * an empty message; a failure keeps its Error.
 */
suspend fun UserService.fetchIndex(): Outcome<String> =
    when (val outcome = sendVerificationCode("")) {
        is Outcome.Error -> outcome
        else -> Outcome.Success("")
    }

/** Every custom stock list of the user. */
suspend fun StockListService.getAllListStock(): Outcome<List<GetAllListStockData>> = getAllListStocks()

/** The portfolio chart under the argument names the home view model passes. */
fun buildPortfolioChart(period: Period, monthlyStats: List<PortfolioGraphItem>) =
    app.finance.buildPortfolioChart(period, monthlyStats)

/** The wallet provider the user service holds. */
val app.domain.usecase.WalletProviderQuery.walletProvider: Outcome<com.zennetra.android_app.domain.entities.card.WalletProvider>
    get() = getWalletProvider()

/** The stock list service a custom list holder carries. */
val app.identity.holders.RefBoxEcho.repository: StockListService
    get() = value

/** Removes the companies from the custom list [listId]. */
suspend fun StockListService.deleteCompany(listId: Int, companyIds: List<String>): Outcome<*> =
    removeStocksFromList(listId, companyIds)

/** The companies the user follows. */
suspend fun app.data.storage.TradingService.getFollowingCompanies() = getCompanyFollows()

/** Starts the user's session in the logged-in area: the session count goes up by one. */
fun UserService.initialize() = refreshSession()
