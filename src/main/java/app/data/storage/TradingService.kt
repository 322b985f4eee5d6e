/*
 * Declares the trading calls the app makes: quotes and charts, orders and recurring orders,
 * portfolio, company discovery and follows, news and notifications. Almost every member is a
 * suspend function that wraps its result in an Outcome, so callers run it in a coroutine and check
 * the result's case before reading any data. Four members are plain functions: the portfolio
 * filter getter and setter and the two price streams. Two default methods only forward to other
 * members, so overriding the target also changes them.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.CurrentJob
import com.zennetra.android_app.domain.entities.trading.DaysMarketClosed
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryInfo
import com.zennetra.android_app.domain.entities.trading.DiscoverCompanyInfo
import com.zennetra.android_app.domain.entities.trading.DiscoverTopCategoryInfo
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData
import com.zennetra.android_app.domain.entities.trading.Notification
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.trading.PreviewTrading
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.domain.entities.user.CatalogCode
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream

/**
 * Paged calls take a page and a limit. getRecurrentTradingPage is the one exception: it takes an
 * offset, so passing a page number there asks for a different slice.
 */
interface TradingService {
    /**
     * This is the non-suspend counterpart of applyPortfolioFilter, and both use the same
     * PortfolioFilter type.
     */
    fun getPortfolioFilter(): Outcome<PortfolioFilter>
    suspend fun getMovInvestUsdData(symbol: String, date: String): Outcome<List<MovInvestUsdData>>
    suspend fun getBuyingPower(refresh: Boolean): Outcome<Double>
    suspend fun getAdiData(request: TradingInfoUser): Outcome<AdiData>
    suspend fun getAnalystRating(symbol: String): Outcome<AnalystRating>
    /**
     * Returns a PreviewTrading without going through placeOrder. Side is a free String, so the
     * implementation decides which values it accepts.
     */
    suspend fun previewOrder(
        orderType: OrderType,
        symbol: String,
        quantity: Double,
        cost: Double,
        side: String
    ): Outcome<PreviewTrading>
    suspend fun getDiscoverCategoryInfo(): Outcome<DiscoverCategoryInfo>
    suspend fun getAdiSimpleStocks(): Outcome<List<AdiSimpleStock>>
    /**
     * The return type is Outcome.Completed, so this signature gives the caller no way to receive a
     * failure.
     */
    fun applyPortfolioFilter(filter: PortfolioFilter): Outcome.Completed
    fun getDollarPriceStream(): Outcome<DollarPriceStream>
    suspend fun getEstimatedCost(orderType: OrderType, useWebull: Boolean): Outcome<Double>
    /**
     * Returns Outcome<*>, so callers can only check the result's case and not read typed data.
     */
    suspend fun submitOrder(symbol: String, orderId: String, side: String): Outcome<*>
    suspend fun modifyOrder(orderId: String, useWebull: Boolean): Outcome<*>
    /**
     * Returns Outcome<*>, so any page of history comes back untyped and callers must cast it
     * themselves.
     */
    suspend fun getOrderHistory(page: Int, limit: Int, accountId: String): Outcome<*>
    /**
     * This is not a suspend function, so it returns the Outcome that holds the stream without
     * waiting inside a coroutine.
     */
    fun getStockPriceStream(symbol: String): Outcome<StockPriceStream>
    /**
     * The Pair carries two chart series for the same symbol and period: line items first, candles
     * second.
     */
    suspend fun getTradingChart(symbol: String, period: Period): Outcome<Pair<List<TradingChartItem>, List<CandleChartItem>>>
    suspend fun followCompany(companyId: String): Outcome<*>
    suspend fun refreshTradingState(): Outcome<*>
    /**
     * Takes the same TradingInfoUser as getAdiData and returns the same AdiData type.
     */
    suspend fun activateTrading(request: TradingInfoUser): Outcome<AdiData>
    suspend fun getTermsOrderType(): Outcome<TermsOrderType>
    /**
     * The element type is List<*>, so the compiler does not check what is passed in.
     */
    suspend fun followCompanies(request: List<*>): Outcome<*>
    /**
     * Creating takes a symbol and a start date. Updating, by contrast, takes an orderId plus email
     * and notification fields.
     */
    suspend fun createRecurringOrder(
        amount: Double,
        symbol: String,
        frequency: String,
        startDate: String,
        accountId: String,
        paymentGateway: String,
        isActive: Boolean
    ): Outcome<RecurrentTrading>
    suspend fun isTradingEnabled(): Outcome<Boolean>
    suspend fun getCompanyInfo(companyId: String): Outcome<CompanyInfo>
    /**
     * The Boolean's meaning is not fixed by the type; paging calls like this one pair it with the
     * list of rows.
     */
    suspend fun getTradingTransactions(page: Int, limit: Int): Outcome<Pair<List<TradingTransaction>, Boolean>>
    suspend fun getNotifications(page: Int, limit: Int): Outcome<List<Notification>>
    suspend fun getRecurrentTrading(recurrentTradeId: String): Outcome<RecurrentTrading>
    suspend fun getDiscoverCompanyInfo(categoryId: Int): Outcome<DiscoverCompanyInfo>
    /**
     * Compare this with deleteRecurrentTrading: here the id is a String and a RecurrentTrading
     * comes back, while there the id is an Int and the result is untyped.
     */
    suspend fun cancelRecurrentTrading(recurrentTradeId: String): Outcome<RecurrentTrading>
    /**
     * Like getTradingTransactions, but scoped to one symbol and with an extra Int in the Triple.
     */
    suspend fun getTransactionsBySymbol(symbol: String, page: Int, limit: Int): Outcome<Triple<List<TradingTransaction>, Boolean, Int>>
    suspend fun isAccountLinked(): Outcome<Boolean>
    suspend fun getCompanyDetails(symbol: String, page: Int, limit: Int): Outcome<List<CompanyDetail>>
    suspend fun getCurrentJob(symbol: String): Outcome<CurrentJob>
    /**
     * The nesting is (Int, (rows, Boolean)), so callers unwrap two Pairs to reach the list.
     */
    suspend fun getRecurrentTradingPage(offset: Int, limit: Int): Outcome<Pair<Int, Pair<List<RecurrentTrading>, Boolean>>>
    suspend fun getPortfolio(page: Int, limit: Int): Outcome<Triple<Portfolio, Boolean, Int>>
    suspend fun getDiscoverTopCategory(categoryId: String): Outcome<DiscoverTopCategoryInfo>
    suspend fun getTicketCompanyDetail(accountId: String): Outcome<TicketCompanyDetail>
    suspend fun unfollowCompany(companyId: String): Outcome<*>
    /**
     * Several quantities are passed as separate Doubles: lot, cost, termsOrder and fractional.
     * Because they share one type, swapping two arguments still compiles.
     */
    suspend fun placeOrder(
        orderType: OrderType,
        symbol: String,
        lot: Double,
        orderId: String,
        side: String,
        timeInForce: String,
        cost: Double,
        termsOrder: Double,
        fractional: Double,
        absorbOrderCost: String,
        useImx: Boolean
    ): Outcome<*>
    /**
     * fetchNewUsersCatalogs forwards here, so changing this changes that call too.
     */
    suspend fun getCatalogCode(): Outcome<CatalogCode>
    suspend fun syncPortfolio(): Outcome<*>
    suspend fun deleteRecurrentTrading(recurrentTradingOrderId: Int): Outcome<*>
    suspend fun updateRecurringOrder(
        amount: Double,
        orderId: String,
        frequency: String,
        email: String,
        accountNumber: String,
        paymentGateway: String,
        emailNotification: String,
        isActive: Boolean
    ): Outcome<RecurrentTrading>
    suspend fun getPortfolioGraph(period: Period, includeDetails: Boolean): Outcome<List<PortfolioGraphItem>>
    /**
     * Only the first list may be null; the second one always exists when the call succeeds.
     */
    suspend fun getCompanyNews(page: Int, limit: Int): Outcome<Pair<List<CompanyNews>?, List<CompanyNews>>>
    /**
     * Takes several ids in one call; an empty list is passed on as it is.
     */
    suspend fun deleteNotifications(notificationIds: List<String>): Outcome<*>
    suspend fun getDaysMarketClosed(): Outcome<DaysMarketClosed>
    suspend fun getCompanyFollows(): Outcome<List<CompanyFollow>>
    /** All the user's pending orders, as (total, (orders, hasMore)) with nullable parts. */
    suspend fun syncPendingOrders(): Outcome<*>
    /** One page of the companies whose name or symbol matches [filter]. */
    suspend fun searchCompanies(filter: String, page: Int, pageSize: Int): Outcome<List<CompanyDetail>>
    /** The first [pageSize] top companies, shown while the search filter is empty. */
    suspend fun getTopCompanies(pageSize: Int): Outcome<List<CompanyDetail>>

    /** The broker's country and state codes (wb catalogs codes) the trading address form reads. */
    suspend fun getCatalogCodeWb(): Outcome<CatalogCode>

    /**
     * Downloads the new user's questionnaire catalogues and keeps them on the device: the call
     * getCatalogCode makes, which ends in Completed.
     */
    suspend fun fetchNewUsersCatalogs(): Outcome<*> = getCatalogCode()

    /** The stocks offered to pick as favourites during the trading registry. */
    suspend fun getAllFavStocks(): Outcome<List<AdiSimpleStock>> = getAdiSimpleStocks()
}
