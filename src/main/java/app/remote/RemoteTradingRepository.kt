/*
 * Acts as the remote trading data source: each TradingService method turns an HTTP call on
 * TradingApi or MarketApi into an Outcome of domain objects. Most methods build an anonymous
 * ApiDataSource whose fetchResponse makes the call and whose onSuccess maps the response body.
 * consume() then produces the Outcome. Some methods instead hand work to call classes such as
 * PreviewTradingRequest or PlaceOrderAction, passing this repository so they can reach the APIs.
 * Buying power, dollar prices and the portfolio filter are kept AES-encrypted in TradingInfoStore
 * preferences, and a write there is followed by a call to the matching listener list. The daily
 * portfolio graph is cached in a ContractRepository, and the last known market state is held in
 * MarketAndDialogState.
 */
package app.remote

import app.prefs.AppGlobals
import app.api.MarketApi
import app.api.TradingApi
import com.zennetra.android_app.utils.MarketAndDialogState
import com.google.gson.Gson
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.trading.SearchFollowingResponse
import com.zennetra.android_app.data.utils.api.response.trading.AdiResponse
import com.zennetra.android_app.data.utils.api.response.trading.AdiSimpleStockResponse
import com.zennetra.android_app.data.utils.api.response.trading.AnalystRatingResponse
import com.zennetra.android_app.data.utils.api.response.trading.CatalogRegDWResponse
import com.zennetra.android_app.data.utils.api.response.trading.CompanyInfoResponse
import com.zennetra.android_app.data.utils.api.response.trading.CurrentJobResponse
import com.zennetra.android_app.data.utils.api.response.trading.DaysMarketClosedResponse
import com.zennetra.android_app.data.utils.api.response.trading.DiscoverCompaniesResponse
import com.zennetra.android_app.data.utils.api.response.trading.DiscoverResponse
import com.zennetra.android_app.data.utils.api.response.trading.DiscoverTopResponse
import com.zennetra.android_app.data.utils.api.response.trading.DollarPriceResponse
import com.zennetra.android_app.data.utils.api.response.trading.FollowingResponse
import com.zennetra.android_app.data.utils.api.response.trading.MovInvestUsdResponse
import com.zennetra.android_app.data.utils.api.response.trading.NewsFeedResponse
import com.zennetra.android_app.data.utils.api.response.trading.NotificationResponse
import com.zennetra.android_app.data.utils.api.response.trading.PorfolioHistoricalResponse
import com.zennetra.android_app.data.utils.api.response.trading.PortafolioResponse
import com.zennetra.android_app.data.utils.api.response.trading.RecurrentTradingResponse
import com.zennetra.android_app.data.utils.api.response.trading.RecurrentsTradingsResponse
import com.zennetra.android_app.data.utils.api.response.trading.SuccessOrderResponse
import com.zennetra.android_app.data.utils.api.response.trading.TermsOrderTypeResponse
import com.zennetra.android_app.data.utils.api.response.trading.TicketCompanyDetailResponse
import com.zennetra.android_app.data.utils.api.response.trading.TradeProtectionResponse
import com.zennetra.android_app.data.utils.api.response.trading.TradingTransactionsResponse
import com.zennetra.android_app.data.utils.api.response.user.CatalogCodesResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.crypto.CategoryAnnouncements
import com.zennetra.android_app.domain.entities.crypto.CategoryAnnouncementsPayload
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.domain.entities.trading.AnalystRatingPayload
import com.zennetra.android_app.domain.entities.trading.AnalystRatingSection
import com.zennetra.android_app.domain.entities.trading.AnalystRatingSectionInfo
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.domain.entities.trading.CatalogRegDW
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.CurrentJob
import com.zennetra.android_app.domain.entities.trading.DaysMarketClosed
import com.zennetra.android_app.domain.entities.trading.Discover
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryInfo
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryList
import com.zennetra.android_app.domain.entities.trading.DiscoverCompanyInfo
import com.zennetra.android_app.domain.entities.trading.DiscoverTopCategoryInfo
import com.zennetra.android_app.domain.entities.trading.ItemNotificationCompany
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData
import com.zennetra.android_app.domain.entities.trading.Notification
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.trading.PortfolioSection
import com.zennetra.android_app.domain.entities.trading.PortfolioSectionData
import com.zennetra.android_app.domain.entities.trading.PortfolioUsdAccount
import com.zennetra.android_app.domain.entities.trading.PreviewTrading
import com.zennetra.android_app.domain.entities.trading.PreviewTradingBubble
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSection
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.SimpleCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.trading.TermsOrderTypeData
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetailData
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetailSummary
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.domain.entities.user.CatalogCode
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.toOutcome
import com.skydoves.preferenceroom.AESEncryption
import api.ApiDataSource
import java.util.Date
import com.zennetra.android_app.utils.LibraryShortcuts
import kotlin.random.Random
import app.movement.ContractRepository
import app.prefs.TradingInfoStore
import app.prefs.UserDataTradingStore
import app.socketio.DollarSnapshotDataSource
import app.socketio.SocketDollarPriceStream
import app.socketio.SocketStockPriceStream
import app.socketio.StockSnapshotDataSource
import app.data.storage.TradingService
import retrofit2.Response
import kotlinx.coroutines.flow.firstOrNull


/**
 * Takes its five collaborators through the constructor: preferences holds the encrypted cached
 * values and the listener lists; api and marketApi are the remote endpoints; portfolioGraphCache
 * stores the daily graph; catalogPreferences receives the onboarding catalog.
 */
class RemoteTradingRepository(
    val preferences: TradingInfoStore,
    val api: TradingApi,
    val portfolioGraphCache: ContractRepository,
    val marketApi: MarketApi,
    val catalogPreferences: UserDataTradingStore
) : TradingService {

    /** The trading API, as the call classes of this package name it. */
    val tradingApi: TradingApi
        get() = api

    /**
     * Reads the saved filter id synchronously, so it makes no network call and does not suspend.
     */
    override fun getPortfolioFilter(): Outcome<PortfolioFilter> {
        // The getString default is null, so when no filter was ever saved, decrypt receives null
        // and its own null fallback, and filterId may be null.
        val filterId = AESEncryption.decrypt(preferences.preferences.getString("stocksFilter", null), null, "<prefs-encryption-key>")
        // PortfolioFilter.fromId decides which filter a missing or unknown id maps to. This method
        // only wraps its result.
        return PortfolioFilter.fromId(filterId).toOutcome()
    }

    /**
     * Loads the USD investment movements for one member account and number, and maps each entry to
     * MovInvestUsdData.
     */
    override suspend fun getMovInvestUsdData(
        memberAccount: String,
        memberNumber: String
    ): Outcome<List<MovInvestUsdData>> = object : ApiDataSource<MovInvestUsdResponse, List<MovInvestUsdData>>() {
        // Passes the two identifiers to api.getMovements in the same order they arrive.
        override suspend fun fetchResponse(): Response<MovInvestUsdResponse> {
            return api.getMovements(memberAccount, memberNumber)
        }

        override fun onSuccess(response: MovInvestUsdResponse?): Outcome<List<MovInvestUsdData>> {
            // A missing body is an error with the text "Sin datos", not an empty list. An empty
            // movements array gives an empty success list.
            if (response == null) return Outcome.Error("Sin datos")
            return Outcome.Success(
                response.movements.map {
                    // Arguments are positional (id, name, concept, date, amount), so the order
                    // must match the MovInvestUsdData constructor.
                    MovInvestUsdData(it.id, it.name, it.concept, it.date, it.amount)
                }
            )
        }
    }.consume()

    /**
     * Returns the buying power either fresh from the server, which also refreshes the saved copy,
     * or from the encrypted saved copy without any network call.
     */
    override suspend fun getBuyingPower(ignoreSavedBalance: Boolean): Outcome<Double> {
        // refreshTradingState calls this with true, so every full trading refresh goes to the
        // server.
        return if (ignoreSavedBalance) {
            object : ApiDataSource<PortafolioResponse, Double>() {
                override suspend fun fetchResponse(): Response<PortafolioResponse> {
                    // Requests page 1 with one item, because only the top-level investment field
                    // of the portfolio response is read, not its list.
                    return api.getPortafolioList(1, 1)
                }

                override fun onSuccess(response: PortafolioResponse?): Outcome<Double> {
                    // A missing body or data block yields 0.0 rather than an error. That zero is
                    // also written to storage, overwriting any earlier saved value.
                    val newBuyingPowerMxn = response?.data?.investment ?: .0
                    // The value is stored as an encrypted string under "investment", the same key
                    // the else branch reads back.
                    preferences.preferences.edit()
                        .putString("investment", AESEncryption.encrypt(newBuyingPowerMxn.toString(), "<prefs-encryption-key>"))
                        .apply()
                    // Listeners are told after apply() has queued the write, so a listener that
                    // reads the preference sees the new value in memory.
                    preferences.historyListeners?.forEach { obs ->
                        obs.onHistoryChanged()
                    }
                    return newBuyingPowerMxn.toOutcome()
                }
            }.consume()
        } else {
            // When nothing is stored, getString returns "0.0" and decrypt also falls back to
            // "0.0", so a fresh install reports a buying power of zero.
            val savedBuyingPowerMxn = AESEncryption.decrypt(preferences.preferences.getString("investment", "0.0"), "0.0", "<prefs-encryption-key>")
            // Example: a stored "1500.5" decrypts and parses to 1500.5. A null from decrypt
            // becomes 0.0.
            val newBuyingPowerMxn = savedBuyingPowerMxn?.toDouble() ?: .0
            newBuyingPowerMxn.toOutcome()
        }
    }

    /**
     * Sends the user's trading profile to the server and maps the onboarding answer, including the
     * next step and screen, into AdiData.
     */
    override suspend fun getAdiData(data: TradingInfoUser): Outcome<AdiData> {
        return object : ApiDataSource<AdiResponse, AdiData>() {
            override suspend fun fetchResponse(): Response<AdiResponse> {
                // The request body is built by TradingInfoUser.toDataRequestNewModel. This method
                // adds nothing to it.
                return api.updatePersonalData(data.toDataRequestNewModel())
            }

            override fun onSuccess(response: AdiResponse?): Outcome<AdiData> {
                // Fields are copied one to one, and onBoardingScreen is converted only when
                // present.
                val adiData = response?.run {
                    AdiData(
                        success = success,
                        message = message,
                        step = step,
                        onBoardingStatus = onBoardingStatus,
                        onBoardingScreen = onBoardingScreen?.toDomainModel()
                    )
                }
                // A null body leaves adiData null, and that null is what gets passed to toOutcome.
                return adiData.toOutcome()
            }
        }.consume()
    }

    /**
     * Fetches the analyst consensus for one symbol and copies the section and payload blocks into
     * domain types.
     */
    override suspend fun getAnalystRating(symbol: String): Outcome<AnalystRating> {
        return object : ApiDataSource<AnalystRatingResponse, AnalystRating>() {
            override suspend fun fetchResponse(): Response<AnalystRatingResponse> {
                return api.getAnalystRatings(symbol)
            }

            override fun onSuccess(response: AnalystRatingResponse?): Outcome<AnalystRating> {
                // Only a missing body is an error. A body without section or payload still
                // succeeds, with those parts set to null.
                if (response == null) return Outcome.Error("Sin datos")

                // The nested info block is optional too. A section with a title but no info keeps
                // info null.
                val section = response.section?.let { sectionResponse ->
                    AnalystRatingSection(
                        title = sectionResponse.title,
                        info = sectionResponse.info?.let { infoResponse ->
                            AnalystRatingSectionInfo(
                                text = infoResponse.text,
                                colored = infoResponse.colored
                            )
                        }
                    )
                }

                // All payload fields, including the three price targets and the percentage text,
                // are copied without conversion, so their units are whatever the server sends.
                val payload = response.payload?.let { payloadResponse ->
                    AnalystRatingPayload(
                        kind = payloadResponse.kind,
                        symbol = payloadResponse.symbol,
                        consensus = payloadResponse.consensus,
                        buy = payloadResponse.buy,
                        hold = payloadResponse.hold,
                        sell = payloadResponse.sell,
                        totalAnalystsText = payloadResponse.totalAnalystsText,
                        highPriceTarget = payloadResponse.highPriceTarget,
                        averagePriceTarget = payloadResponse.averagePriceTarget,
                        lowPriceTarget = payloadResponse.lowPriceTarget,
                        lastPrice = payloadResponse.lastPrice,
                        pct = payloadResponse.pct,
                        pctText = payloadResponse.pctText
                    )
                }

                // The success and message fields come straight from the response, so a body with
                // success false is still returned as a successful Outcome.
                val analystRating = AnalystRating(
                    success = response.success,
                    message = response.message,
                    section = section,
                    payload = payload
                )

                return analystRating.toOutcome()
            }
        }.consume()
    }

    /**
     * Builds an order preview from the order type, amount, quantity and access token, and leaves
     * the request work to PreviewTradingRequest.
     */
    override suspend fun previewOrder(
        type: OrderType,
        symbol: String,
        amount: Double,
        quantity: Double,
        accessToken: String
    ): Outcome<PreviewTrading> {
        // The constructor takes symbol before type, unlike this method's parameter list. Keep the
        // positional order in step with PreviewTradingRequest when editing.
        return PreviewTradingRequest(symbol, type, amount, quantity, accessToken, this).consume()
    }

    /**
     * Loads the discover home screen in two phases: the raw DiscoverResponse is fetched first,
     * then mapped outside the ApiDataSource.
     */
    override suspend fun getDiscoverCategoryInfo(): Outcome<DiscoverCategoryInfo> {
        // The anonymous source maps nothing. It returns the body itself so the mapping below can
        // use early returns.
        val response = object : ApiDataSource<DiscoverResponse, DiscoverResponse>() {
            override suspend fun fetchResponse(): Response<DiscoverResponse> {
                return api.getDiscoverV7()
            }

            override fun onSuccess(response: DiscoverResponse?): Outcome<DiscoverResponse> {
                return response.toOutcome("Sin datos")
            }
        }.consume().value

        // Both categories and announcements are required. If either is missing, or the fetch gave
        // no value, the result is "Sin datos" even when a pinned category came back.
        if (response?.categories == null || response.announcements == null) return Outcome.Error("Sin datos")

        // The pinned category is optional. colored_text is always set to "" because the response
        // field is not read here.
        val pinnedCategory = response.pinnedcategory?.run {
            Discover(
                title = title,
                subtitle = subtitle,
                colored_text = "",
                image = image,
                icon = icon,
                trades = trades
            )
        }

        // equities and etfs are each converted only when present, so either may be null in the
        // list.
        val categories = response.categories.run {
            DiscoverCategoryList(
                equities = equities?.toDiscoverCategoryData(),
                etfs = etfs?.toDiscoverCategoryData()
            )
        }

        // Announcements keep their order. toMutableList gives the holder a list it can change.
        val announcements = response.announcements.map {
            CategoryAnnouncements(
                type = it.type,
                payload = it.payload?.run {
                    // Inside run, it still refers to the announcement, so it.payload is the same
                    // object as the run receiver. A missing image becomes "".
                    CategoryAnnouncementsPayload(
                        it.payload.versionId,
                        it.payload.image ?: ""
                    )
                }
            )
        }.toMutableList()

        // The alert is optional and converted by toAlertHomeData only when present.
        val alert = response.alert?.toAlertHomeData()

        val discoverCategoryInfo = DiscoverCategoryInfo(
            discover = pinnedCategory,
            categories = categories,
            announcements = announcements,
            alert = alert
        )
        return discoverCategoryInfo.toOutcome()
    }

    /**
     * Loads the suggested stocks list and maps each entry to AdiSimpleStock.
     */
    override suspend fun getAdiSimpleStocks(): Outcome<List<AdiSimpleStock>> {
        return object : ApiDataSource<AdiSimpleStockResponse, List<AdiSimpleStock>>() {
            override suspend fun fetchResponse(): Response<AdiSimpleStockResponse> {
                return api.getSuggestedCompanies()
            }

            override fun onSuccess(response: AdiSimpleStockResponse?): Outcome<List<AdiSimpleStock>> {
                // Both a missing body and a missing data list give the error text "Sin fechas",
                // not "Sin datos".
                if (response?.data == null) return Outcome.Error("Sin fechas")
                // The response field image becomes logoUrl. The other three fields keep their
                // names.
                return response.data.map {
                    AdiSimpleStock(
                        symbol = it.symbol,
                        id = it.id,
                        name = it.name,
                        logoUrl = it.image

                    )
                }.toOutcome()
            }
        }.consume()
    }

    /**
     * Saves the chosen portfolio filter and notifies tradingListeners. This is the writer for the
     * key that getPortfolioFilter reads.
     */
    override fun applyPortfolioFilter(filter: PortfolioFilter): Outcome.Completed {
        // The filter's numeric id is stored as an encrypted string, so getPortfolioFilter must
        // parse it back through PortfolioFilter.fromId.
        preferences.preferences.edit()
            .putString("stocksFilter", AESEncryption.encrypt(filter.id.toString(), "<prefs-encryption-key>"))
            .apply()
        // The listeners are called synchronously on the caller's thread after the write is queued,
        // and the method then returns Completed whatever they do.
        preferences.tradingListeners?.forEach { obs ->
            obs.onTradingConfigChanged()
        }

        return Outcome.Completed
    }

    /**
     * Each call builds a new snapshot source and a new socket stream. Nothing is shared between
     * calls, so the caller owns the returned stream.
     */
    override fun getDollarPriceStream(): Outcome<SocketDollarPriceStream> {
        val dataSource = DollarSnapshotDataSource(marketApi)
        return SocketDollarPriceStream(dataSource).toOutcome()
    }

    /**
     * Returns the dollar price for the order side, either fresh from the market API, which
     * refreshes both saved prices, or from the saved copy.
     */
    override suspend fun getEstimatedCost(type: OrderType, ignoreSavedPrice: Boolean): Outcome<Double> {
        // A fresh fetch stores both the buy and the sell price, whichever side was asked for, so a
        // later cached read of either side is up to date.
        return if (ignoreSavedPrice) {
            object : ApiDataSource<DollarPriceResponse, Double>() {
                override suspend fun fetchResponse(): Response<DollarPriceResponse> {
                    return marketApi.getDollarPrice()
                }

                override fun onSuccess(response: DollarPriceResponse?): Outcome<Double> {
                    if (response == null) return Outcome.Error("Sin datos")

                    // The buy price is written first, and ordersListeners are notified before the
                    // sell price is stored. A listener that reads "sellDollarPrice" at that moment
                    // still gets the older value.
                    preferences.preferences.edit()
                        .putString("buyDollarPrice", AESEncryption.encrypt(response.buyPrice.toString(), "<prefs-encryption-key>"))
                        .apply()
                    // ordersListeners go with the buy price and offersListeners with the sell
                    // price. Each list is called only after its own key has been written.
                    preferences.ordersListeners?.forEach { obs ->
                        obs.onOrdersChanged()
                    }
                    // Stored as an encrypted string under the key that the cached branch reads for
                    // every type except BUY_AMOUNT.
                    preferences.preferences.edit()
                        .putString("sellDollarPrice", AESEncryption.encrypt(response.sellPrice.toString(), "<prefs-encryption-key>"))
                        .apply()
                    preferences.offersListeners?.forEach { obs ->
                        obs.onOffersChanged()
                    }
                    // Only OrderType.BUY_AMOUNT selects the buy price. Every other order type,
                    // including other buy variants, gets the sell price.
                    return if (type == OrderType.BUY_AMOUNT) {
                        response.buyPrice.toOutcome()
                    } else {
                        response.sellPrice.toOutcome()
                    }
                }
            }.consume()
        } else {
            // This key choice mirrors the branch above: BUY_AMOUNT reads "buyDollarPrice" and
            // every other type reads "sellDollarPrice".
            val propertyName = if (type == OrderType.BUY_AMOUNT) "buyDollarPrice" else "sellDollarPrice"
            // When the key was never written, both getString and decrypt fall back to "20.0", so
            // the cached branch returns 20.0 until a fresh fetch has run.
            val savedPrice = AESEncryption.decrypt(preferences.preferences.getString(propertyName, "20.0"), "20.0", "<prefs-encryption-key>")
            (savedPrice?.toDouble() ?: .0).toOutcome()
        }
    }

    /**
     * Sends the consent decision for an order through ConsentCall. This repository is passed
     * first, unlike the other call classes.
     */
    override suspend fun submitOrder(requestId: String, orderId: String, approved: String): Outcome<*> {
        return ConsentCall(this, requestId, orderId, approved).consume()
    }

    /**
     * Delegates to CompanyStatusCall. Its constructor takes filterByDate, then the repository,
     * then orderType.
     */
    override suspend fun modifyOrder(orderType: String, filterByDate: Boolean): Outcome<*> {
        return CompanyStatusCall(filterByDate, this, orderType).consume()
    }

    /**
     * Delegates to FollowingListQuery with the type before the paging values. The page numbering
     * follows what the other paged calls here expect.
     */
    override suspend fun getOrderHistory(page: Int, numItems: Int, type: String): Outcome<*> {
        return FollowingListQuery(this, type, page, numItems).consume()
    }

    /**
     * Like the dollar stream, a fresh StockSnapshotDataSource and SocketStockPriceStream are
     * created for the symbol on every call.
     */
    override fun getStockPriceStream(symbol: String): Outcome<SocketStockPriceStream> {
        val dataSource = StockSnapshotDataSource(symbol, marketApi)
        val socketSource = SocketStockPriceStream(symbol, dataSource)

        return socketSource.toOutcome()
    }

    /**
     * Builds both the line chart and the candle chart for one symbol and period. A result comes
     * back only when both requests yield a value.
     */
    override suspend fun getTradingChart(
        symbol: String,
        period: Period
    ): Outcome<Pair<List<TradingChartItem>, List<CandleChartItem>>> {
        // The two requests run one after the other, not in parallel, so the total wait is the sum
        // of both calls.
        val priceList: List<TradingChartItem>? = StockValueRequest(period, this, symbol).consume().value
        val chartList: List<CandleChartItem>? = CandleChartRequest(period, this, symbol).consume().value
        // If either list is null the whole result is "Sin datos". An empty list is not null and
        // still counts as success.
        return if (priceList != null && chartList != null) {
            (priceList to chartList).toOutcome()
        } else {
            Outcome.Error("Sin datos")
        }
    }

    /**
     * Calls the endpoint shown below for the symbol and ignores the body. Any successful response
     * yields Completed.
     */
    override suspend fun followCompany(symbol: String): Outcome<*> {
        return object : ApiDataSource<SuccessOrderResponse, Nothing>() {
            override suspend fun fetchResponse(): Response<SuccessOrderResponse> {
                return api.cancelOrder(symbol)
            }

            override fun onSuccess(response: SuccessOrderResponse?): Outcome<Nothing> {
                return Outcome.Completed
            }
        }.consume()
    }

    /**
     * Downloads the onboarding questionnaire catalogs, saves them encrypted in catalogPreferences
     * and notifies catalogListeners. The Outcome carries no catalog data, only Completed.
     */
    override suspend fun getCatalogCode(): Outcome<CatalogCode> {
        return object : ApiDataSource<CatalogRegDWResponse, Nothing>() {
            override suspend fun fetchResponse(): Response<CatalogRegDWResponse> {
                return api.getTradingQuestionnaire()
            }

            override fun onSuccess(response: CatalogRegDWResponse?): Outcome<Nothing> {
                // Each list field goes through AppGlobals.countriesOf. Only
                // investInstrumentsExperience is copied unchanged.
                val catalogRegDW = response?.run {
                    CatalogRegDW(
                        employmentStatus = AppGlobals.countriesOf(employmentStatus),
                        maritalStatus = AppGlobals.countriesOf(maritalStatus),
                        employmentType = AppGlobals.countriesOf(employmentType),
                        employmentPosition = AppGlobals.countriesOf(employmentPosition),
                        investmentStrategies = AppGlobals.countriesOf(investmentStrategies),
                        investmentObjectives = AppGlobals.countriesOf(investmentObjectives),
                        investmentExperience = AppGlobals.countriesOf(investmentExperience),
                        totalNetWorth = AppGlobals.countriesOf(totalNetWorth),
                        liquidNetWorth = AppGlobals.countriesOf(liquidNetWorth),
                        riskTolerance = AppGlobals.countriesOf(riskTolerance),
                        fundingSources = AppGlobals.countriesOf(fundingSources),
                        annualIncome = AppGlobals.countriesOf(annualIncome),
                        liquidPatrimony = AppGlobals.countriesOf(liquidPatrimony),
                        totalPatrimony = AppGlobals.countriesOf(totalPatrimony),
                        monthFrequency = AppGlobals.countriesOf(monthFrequency),
                        monthInvestmentFrequency = AppGlobals.countriesOf(monthInvestmentFrequency),
                        annualDeposits = AppGlobals.countriesOf(annualDeposits),
                        investmentHistory = AppGlobals.countriesOf(investmentHistory),
                        educationalLevel = AppGlobals.countriesOf(educationalLevel),
                        mainInvestmentObjectives = AppGlobals.countriesOf(mainInvestmentObjectives),
                        investInstrumentsExperience = investInstrumentsExperience
                    )
                }

                // Gson serializes the whole CatalogRegDW to JSON under "catalogNewUser". When the
                // body was null, catalogRegDW is null and Gson writes the text "null".
                catalogPreferences.preferences.edit()
                    .putString("catalogNewUser", AESEncryption.encrypt(Gson().toJson(catalogRegDW).toString(), "<catalog-encryption-key>"))
                    .apply()
                // Listeners run after the write is queued, so they can read the new catalog from
                // the same preferences object.
                catalogPreferences.catalogListeners?.forEach { it.onCatalogChanged() }

                // Completed is returned even when the body was empty, so callers cannot tell an
                // empty catalog from a filled one through this Outcome.
                return Outcome.Completed
            }
        }.consume()
    }

    /**
     * Saves the trading profile through SaveTradingProfile, passing this repository and the user
     * data.
     */
    override suspend fun activateTrading(data: TradingInfoUser): Outcome<AdiData> {
        return SaveTradingProfile(this, data).consume()
    }

    /**
     * Loads the order terms text and keeps its process and business parts, which stay null when
     * the data block is missing.
     */
    override suspend fun getTermsOrderType(): Outcome<TermsOrderType> {
        return object : ApiDataSource<TermsOrderTypeResponse, TermsOrderType>() {
            override suspend fun fetchResponse(): Response<TermsOrderTypeResponse> {
                return api.getOrdersTermsAndConditions()
            }

            override fun onSuccess(response: TermsOrderTypeResponse?): Outcome<TermsOrderType> {
                if (response == null) return Outcome.Error("Sin datos")
                // success and message are copied even when success is false, and the Outcome is
                // still successful in that case.
                return TermsOrderType(
                    success = response.success,
                    message = response.message,
                    data = response.data?.run {
                        TermsOrderTypeData(
                            process = process,
                            business = business
                        )
                    }
                ).toOutcome()
            }
        }.consume()
    }

    /**
     * Sends the list of symbols through TradingOrdersByCompaniesQuery.
     */
    override suspend fun followCompanies(stocks: List<*>): Outcome<*> {
        // Every element is turned into text with toString, so a null element becomes the string
        // "null" and other objects their own toString form.
        return TradingOrdersByCompaniesQuery(stocks.map { it.toString() }, this).consume()
    }

    /**
     * Creates a recurring order by passing every argument to RecurrentStockOrderRequest.
     */
    override suspend fun createRecurringOrder(
        amount: Double,
        symbol: String,
        providerId: String,
        amountString: String,
        reason: String,
        companyToken: String,
        shouldReset: Boolean
    ): Outcome<RecurrentTrading> {
        // shouldReset and the repository come first, then amount, symbol, providerId,
        // amountString, reason and companyToken. Several of these are Strings, so a swapped pair
        // would still compile.
        return RecurrentStockOrderRequest(
            shouldReset,
            this,
            amount,
            symbol,
            providerId,
            amountString,
            reason,
            companyToken
        ).consume()
    }

    /**
     * Reads the market-open flag. The call is a raw map, not a typed response, and it writes to
     * shared state in MarketAndDialogState.
     */
    override suspend fun isTradingEnabled(): Outcome<Boolean> {
        return object : ApiDataSource<Map<String, Any>, Boolean>() {
            override suspend fun fetchResponse(): Response<Map<String, Any>> {
                return marketApi.getMarketStatus()
            }

            override fun isRawResponse(): Boolean = true

            override fun onSuccess(response: Map<String, Any>?): Outcome<Boolean> {
                // Falls back to the last known market state when the flag is missing
                val isOpen = response?.get("isOpen") as Boolean?
                val tradingEnabled: Boolean
                // Only a present flag overwrites MarketAndDialogState.marketOpen. A missing or null
                // flag returns whatever an earlier call stored there.
                if (isOpen != null) {
                    // This is a process-wide value, so every screen that reads
                    // MarketAndDialogState.marketOpen sees the change made by this call.
                    MarketAndDialogState.marketOpen = isOpen
                    tradingEnabled = isOpen
                } else {
                    tradingEnabled = MarketAndDialogState.marketOpen
                }

                return tradingEnabled.toOutcome()
            }

            /**
             * A failed response is answered with MarketAndDialogState.marketOpen instead of an
             * error. Callers therefore get the last stored value whether the call fails or
             * succeeds.
             */
            override fun onFailureResponse(response: Response<Map<String, Any>>): Outcome<Boolean> {

                return MarketAndDialogState.marketOpen.toOutcome()
            }
        }.consume()
    }

    /**
     * Loads a company page in stages: instrument details first, then a live price snapshot for the
     * company found, then all parts are combined into CompanyInfo.
     */
    override suspend fun getCompanyInfo(symbol: String): Outcome<CompanyInfo> {
        // The anonymous source returns the raw body so that the checks below can give different
        // error texts.
        val response = object : ApiDataSource<CompanyInfoResponse, CompanyInfoResponse>() {
            override suspend fun fetchResponse(): Response<CompanyInfoResponse> {
                return api.getInstrumentDetails(symbol)
            }

            override fun onSuccess(response: CompanyInfoResponse?): Outcome<CompanyInfoResponse> {
                return response.toOutcome("Sin datos")
            }
        }.consume().value

        // A missing data block, or no value from the fetch, ends with "Sin datos" before any
        // mapping is done.
        if (response?.data == null) return Outcome.Error("Sin datos")

        // this.symbol is written out because the run receiver is companyDetails. A plain symbol
        // would refer to the method parameter instead.
        val companyDetail = response.data.companyDetails?.run {
            CompanyDetail(
                symbol = this.symbol,
                id = id,
                title = title,
                name = name,
                logoUrl = image,
                description = description,
                _textColor = textColor,
                _backgroundColor = backgroundColor,
                following = following,
                allowBuy = allowBuy,
                allowSell = allowSell,
                allowFractional = allowFractional
            )
        }

        val tags = response.data.tags
        // Missing details or missing tags give the separate error "La información está
        // incompleta", so the two cases can be told apart from a failed fetch.
        if (companyDetail == null || tags == null) return Outcome.Error("La información está incompleta")

        // The price request only runs once the details are known, because it needs the built
        // CompanyDetail. Its failure makes the whole page "Sin datos".
        val priceInfo: StockPriceInfo? = StockPriceSnapshotRequest(this, companyDetail).consume().value
        if (priceInfo == null) return Outcome.Error("Sin datos")

        val companyValue = response.data.companyValue
        val companyInvestment = response.data.totalInvestment
        val averagePrice = response.data.averagePrice
        val stockProfit = response.data.profit
        val stock = response.data.stock
        val price = response.data.price
        val possession = response.data.possession
        val serviceTags = tags.toList()
        // Unlike relatedCompanies, categories is assumed to be present and is not null-checked.
        // Each company gets 0.0 for percentage and price, and a missing image becomes "".
        val categories = response.data.categories.map {
            Category(
                id = it.id,
                name = it.name,
                image = it.image,
                totalCompanies = it.totalCompanies,
                carousel = it.carousel,
                section = it.section,
                companies = it.companies?.map { company ->
                    CompanyFollow(
                        symbol = company.symbol,
                        id = company.id,
                        logoUrl = company.image ?: "",
                        name = company.name,
                        percentage = .0,
                        price = .0
                    )

                }
            )
        }.toMutableList()
        // A companyId that is not an integer becomes followId 0. For example, "42" gives 42 and
        // "A42" gives 0. The list is then sorted with CompanySymbolComparator.
        val relatedCompanies = response.data.relatedCompanies
            ?.map { item ->
                SimpleCompany(
                    symbol = item.symbol,
                    followId = item.companyId.toIntOrNull() ?: 0,
                    image = item.image
                )
            }?.sortedWith(CompanySymbolComparator())

        val alert = response.data.alert?.toAlertHomeData()

        // The arguments are positional, so their order must match the CompanyInfo constructor
        // exactly. Several of them are numbers that would still compile if swapped.
        return CompanyInfo(
            companyDetail,
            companyValue,
            companyInvestment,
            averagePrice,
            stockProfit,
            stock,
            price,
            possession,
            serviceTags,
            priceInfo,
            categories,
            relatedCompanies,
            alert
        ).toOutcome()
    }

    /**
     * Returns one page of portfolio activity plus a flag that says whether another page exists.
     */
    override suspend fun getTradingTransactions(
        page: Int,
        numItems: Int
    ): Outcome<Pair<List<TradingTransaction>, Boolean>> {
        return object : ApiDataSource<TradingTransactionsResponse, Pair<List<TradingTransaction>, Boolean>>() {
            override suspend fun fetchResponse(): Response<TradingTransactionsResponse> {
                return api.getPortafolioActivity(page, numItems)
            }

            override fun onSuccess(response: TradingTransactionsResponse?): Outcome<Pair<List<TradingTransaction>, Boolean>> {
                if (response?.results == null) return Outcome.Error("Sin datos")

                // Null items, and items whose toTradingTransaction gives null, are dropped, so the
                // page can hold fewer than numItems entries.
                val list = response.results.mapNotNull { it?.toTradingTransaction() }

                // Example: page 2 with numItems 10 and totalRows 25 gives 20 < 25, so hasNext is
                // true. Page 3 gives 30 < 25, so it is false. This assumes pages are numbered from
                // 1.
                val hasNext = (page * numItems) < response.totalRows
                return (list to hasNext).toOutcome()
            }
        }.consume()
    }

    /**
     * Loads one page of notifications and parses each ISO timestamp into a Date.
     */
    override suspend fun getNotifications(
        page: Int,
        itemsPerPage: Int
    ): Outcome<List<Notification>> {
        return object : ApiDataSource<NotificationResponse, List<Notification>>() {
            override suspend fun fetchResponse(): Response<NotificationResponse> {
                return api.getNotifications(page, itemsPerPage)
            }

            override fun onSuccess(response: NotificationResponse?): Outcome<List<Notification>> {
                // list stays null when the body or its results are missing, which is the case that
                // toOutcome("Sin datos") receives. An empty results array gives an empty list.
                var list: MutableList<Notification>? = null
                response?.results?.let { safeResponse ->
                    list = mutableListOf<Notification>()
                    for (item in safeResponse) {
                        var timestamp: Date
                        // A timestamp that cannot be parsed does not drop the item. It is replaced
                        // by the time of parsing.
                        try {
                            timestamp = DateUtils2.isoDateTimeFormat.parse(item.timestamp)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            timestamp = Date()
                        }

                        // The run receiver is not used. The fields are read through item.company,
                        // which is the same object.
                        val company = item.company?.run {
                            ItemNotificationCompany(
                                symbol = item.company.symbol,
                                _textColor = item.company.textColor,
                                _backgroundColor = item.company.backgroundColor,
                                image = item.company.image
                            )
                        }

                        val notification = Notification(
                            account = item.account,
                            eventType = item.eventType,
                            orderId = item.orderId,
                            message = item.message,
                            date = timestamp,
                            company = company

                        )

                        // list was assigned a new list above, so the safe call only satisfies the
                        // var's nullable type.
                        list?.add(notification)
                    }
                }

                return list.toOutcome("Sin datos")
            }
        }.consume()
    }

    /**
     * Fetches the recurring-order data for the given type and converts the body with toTrading.
     */
    override suspend fun getRecurrentTrading(type: String): Outcome<RecurrentTrading> {
        return object : ApiDataSource<RecurrentTradingResponse, RecurrentTrading>() {
            override suspend fun fetchResponse(): Response<RecurrentTradingResponse> {
                return api.getCompanyRecurrents(type)
            }

            override fun onSuccess(response: RecurrentTradingResponse?): Outcome<RecurrentTrading> {
                if (response == null) return Outcome.Error("Sin datos")

                return response.toTrading().toOutcome()
            }
        }.consume()
    }

    /**
     * Loads one discover category: its header becomes a Discover and its companies become
     * CompanyFollow entries.
     */
    override suspend fun getDiscoverCompanyInfo(categoryId: Int): Outcome<DiscoverCompanyInfo> {
        val response = object : ApiDataSource<DiscoverCompaniesResponse, DiscoverCompaniesResponse>() {
            override suspend fun fetchResponse(): Response<DiscoverCompaniesResponse> {
                return api.getDiscoverCategory(categoryId)
            }

            override fun onSuccess(response: DiscoverCompaniesResponse?): Outcome<DiscoverCompaniesResponse> {
                return response.toOutcome("Sin datos")
            }
        }.consume().value

        // Only companies is required. A category without a header still succeeds, with discover
        // set to null.
        if (response?.companies == null) return Outcome.Error("Sin datos")

        // The header's description becomes subtitle, and colored_text and icon are set to "".
        val pinnedCategory = response.header?.run {
            Discover(
                title = title,
                subtitle = description,
                colored_text = "",
                image = image,
                icon = "",
                trades = trades
            )
        }

        // Prices and percentages are filled with 0.0 here. provider_id becomes id and title
        // becomes name.
        return response.companies.map {
            CompanyFollow(
                symbol = it.symbol,
                id = it.provider_id,
                logoUrl = it.image,
                name = it.title,
                percentage = .0,
                price = .0
            )
        }.toMutableList().run {
            DiscoverCompanyInfo(
                discover = pinnedCategory,
                categories = this

            ).toOutcome()
        }
    }

    /**
     * Calls the endpoint named below for orderId and maps the body the same way as
     * getRecurrentTrading.
     */
    override suspend fun cancelRecurrentTrading(orderId: String): Outcome<RecurrentTrading> {
        return object : ApiDataSource<RecurrentTradingResponse, RecurrentTrading>() {
            override suspend fun fetchResponse(): Response<RecurrentTradingResponse> {
                return api.getRecurrentTransaction(orderId)
            }

            override fun onSuccess(response: RecurrentTradingResponse?): Outcome<RecurrentTrading> {
                if (response == null) return Outcome.Error("Sin datos")

                return response.toTrading().toOutcome()
            }
        }.consume()
    }

    /**
     * Same paging as getTradingTransactions, limited to one symbol, and it also returns the total
     * row count.
     */
    override suspend fun getTransactionsBySymbol(
        symbol: String,
        page: Int,
        numItems: Int
    ): Outcome<Triple<List<TradingTransaction>, Boolean, Int>> {
        return object : ApiDataSource<TradingTransactionsResponse, Triple<List<TradingTransaction>, Boolean, Int>>() {
            override suspend fun fetchResponse(): Response<TradingTransactionsResponse> {
                return api.getCompanyPortfolioActivity(symbol, page, numItems)
            }

            override fun onSuccess(response: TradingTransactionsResponse?): Outcome<Triple<List<TradingTransaction>, Boolean, Int>> {
                if (response?.results == null) return Outcome.Error("Sin datos")

                // Null entries and failed conversions are removed before the count is used, so
                // transactions.size can be smaller than numItems.
                val transactions = response.results.mapNotNull { it?.toTradingTransaction() }

                // Example: page 1, numItems 20 and totalRows 20 gives 20 < 20, so hasMore is
                // false.
                val hasMore = (page * numItems) < response.totalRows
                val totalCount = response.totalRows
                return Triple(transactions, hasMore, totalCount).toOutcome()
            }
        }.consume()
    }

    /**
     * Reads pdtProtection from the endpoint response and returns it as the Boolean result.
     */
    override suspend fun isAccountLinked(): Outcome<Boolean> {
        return object : ApiDataSource<TradeProtectionResponse, Boolean>() {
            override suspend fun fetchResponse(): Response<TradeProtectionResponse> {
                return api.setTradeProtection() as Response<TradeProtectionResponse>
            }

            override fun onSuccess(response: TradeProtectionResponse?): Outcome<Boolean> {
                // A missing body or a missing flag goes to toOutcome with the text "No se puede
                // cambiar la protección".
                return response?.pdtProtection.toOutcome("No se puede cambiar la protección")
            }
        }.consume()
    }

    /**
     * Loads one page of the companies in a list of the given type and maps them to CompanyDetail.
     */
    override suspend fun getCompanyDetails(
        type: String,
        page: Int,
        pageSize: Int
    ): Outcome<List<CompanyDetail>> {
        return object : ApiDataSource<FollowingResponse, List<CompanyDetail>>() {
            override suspend fun fetchResponse(): Response<FollowingResponse> {
                return api.getFollowing(type, page, pageSize)
            }

            override fun onSuccess(response: FollowingResponse?): Outcome<List<CompanyDetail>> {
                // A missing image or missing colors become "". The fields about buying and selling
                // are not set here.
                return response?.companies?.map {
                    CompanyDetail(
                        symbol = it.symbol,
                        id = it.id,
                        title = it.title,
                        name = it.name,
                        logoUrl = it.image ?: "",
                        description = it.description,
                        _textColor = it.textColor ?: "",
                        _backgroundColor = it.backgroundColor ?: "",
                        following = it.isFollowing

                    )
                }.toOutcome("Sin datos")
            }
        }.consume()
    }

    /**
     * Fetches the employment data for a user. Only status and employer name are kept.
     */
    override suspend fun getCurrentJob(userId: String): Outcome<CurrentJob> {
        return object : ApiDataSource<CurrentJobResponse, CurrentJob>() {
            override suspend fun fetchResponse(): Response<CurrentJobResponse> {
                return api.getCurrentJob(userId)

            }

            override fun onSuccess(response: CurrentJobResponse?): Outcome<CurrentJob> {
                return if (response != null) {
                    CurrentJob(
                        employmentStatus = response.employmentStatus,
                        employerName = response.employerName
                    ).toOutcome()
                } else {
                    Outcome.Error("Sin datos")
                }
            }
        }.consume()
    }

    /**
     * Returns the total count together with one page of recurring orders and a flag for a next
     * page.
     */
    override suspend fun getRecurrentTradingPage(
        page: Int,
        numItems: Int
    ): Outcome<Pair<Int, Pair<List<RecurrentTrading>, Boolean>>> {
        return object : ApiDataSource<RecurrentsTradingsResponse, Pair<Int, Pair<List<RecurrentTrading>, Boolean>>>() {
            override suspend fun fetchResponse(): Response<RecurrentsTradingsResponse> {
                return api.getRecurrentTransactions(page, numItems)
            }

            override fun onSuccess(response: RecurrentsTradingsResponse?): Outcome<Pair<Int, Pair<List<RecurrentTrading>, Boolean>>> {
                // A missing body or data list is "Sin datos". An empty data list succeeds with no
                // items.
                if (response?.data == null) return Outcome.Error("Sin datos")
                val results = response.data.map { it.toTrading() }
                // Example: page 1 with numItems 10 and count 15 gives 10 < 15, so hasNext is true.
                val hasNext = page * numItems < response.count
                return (response.count to (results to hasNext)).toOutcome()
            }
        }.consume()
    }

    /**
     * Loads one page of the portfolio, with the holdings list and the account summary together.
     */
    override suspend fun getPortfolio(
        page: Int,
        numItems: Int
    ): Outcome<Triple<Portfolio, Boolean, Int>> {
        return object : ApiDataSource<PortafolioResponse, Triple<Portfolio, Boolean, Int>>() {
            override suspend fun fetchResponse(): Response<PortafolioResponse> {
                return api.getPortafolioList(page, numItems)
            }

            override fun onSuccess(response: PortafolioResponse?): Outcome<Triple<Portfolio, Boolean, Int>> {
                // Only the data block is required. A missing holdings list gives an empty
                // ownedStocks list.
                if (response?.data == null) return Outcome.Error("Sin datos")

                // A missing logo or name becomes "". percentage is always 0.0 because the response
                // has no such field.
                val companyStocks = response.data.portafolioList?.map {
                    CompanyStock(
                        id = it.companyId,
                        logoUrl = it.companyImage ?: "",
                        name = it.companyName ?: "",
                        symbol = it.companySymbol,
                        profit = it.profit,
                        stockAmount = it.stock,
                        price = it.price,
                        percentage = 0.0
                    )
                } ?: emptyList()

                // Section, usdAccount and alert are each built only when present and are null
                // otherwise.
                val portfolio = Portfolio(
                    investment = response.data.investment,
                    totalInvestment = response.data.totalInvestment,
                    returnInvestment = response.data.returnInvestment,
                    unapprovedBalance = response.data.unapprovedBalance,
                    ownedStocks = companyStocks,
                    hasPDTProtection = response.data.pdtProtection,
                    protectionTimes = response.data.pdtTimes,
                    section = response.data.section?.run {
                        PortfolioSection(
                            title = title,
                            info = info?.run {
                                PortfolioSectionData(text = text)
                            }
                        )
                    },
                    usdAccount = response.data.usdAccount?.run {
                        PortfolioUsdAccount(
                            buyingPower = buyingPower,
                            availableWithdrawal = availableWithdrawal
                        )
                    },
                    alert = response.data.alert?.toAlertHomeData()
                )
                // Unlike the other paged calls, the next-page flag here comes from the presence of
                // response.next, not from a page-times-size comparison.
                val hasMore = response.next != null
                return Triple(
                    portfolio,
                    hasMore,
                    response.totalRows ?: 0
                ).toOutcome()
            }
        }.consume()
    }

    /**
     * Loads a pinned discover category with its header, its companies and its footer.
     */
    override suspend fun getDiscoverTopCategory(categoryId: String): Outcome<DiscoverTopCategoryInfo> {
        val topInfo = object : ApiDataSource<DiscoverTopResponse, DiscoverTopResponse>() {
            override suspend fun fetchResponse(): Response<DiscoverTopResponse> {
                return api.getDiscoverPinned(categoryId)
            }

            override fun onSuccess(response: DiscoverTopResponse?): Outcome<DiscoverTopResponse> {
                return response.toOutcome("Sin datos")
            }
        }.consume().value

        // Only companies is required. A missing header gives a null discover and the footer is
        // passed on as it is.
        if (topInfo?.companies == null) return Outcome.Error("Sin datos")

        // This header keeps colored_text, icon, titleSuperscript and description, which
        // getDiscoverCompanyInfo fills with "" or drops.
        val category = topInfo.header?.run {
            Discover(
                title = title,
                subtitle = subtitle,
                colored_text = colored_text,
                image = image,
                icon = icon,
                trades = trades,
                titleSuperscript = titleSuperscript,
                description = description
            )
        }

        // Same mapping as getDiscoverCompanyInfo: 0.0 for price and percentage, provider_id as id
        // and title as name.
        return topInfo.companies.map {
            CompanyFollow(
                symbol = it.symbol,
                id = it.provider_id,
                logoUrl = it.image,
                name = it.title,
                percentage = .0,
                price = .0
            )
        }.toMutableList().run {
            DiscoverTopCategoryInfo(
                discover = category,
                categories = this,

                footer = topInfo.footer
            ).toOutcome()
        }
    }

    /**
     * Loads the ticket of one order and maps its data, summary and styled section text.
     */
    override suspend fun getTicketCompanyDetail(orderId: String): Outcome<TicketCompanyDetail> {
        return object : ApiDataSource<TicketCompanyDetailResponse, TicketCompanyDetail>() {
            override suspend fun fetchResponse(): Response<TicketCompanyDetailResponse> {
                return api.getStockOrder(orderId)
            }

            override fun onSuccess(response: TicketCompanyDetailResponse?): Outcome<TicketCompanyDetail> {
                if (response == null) return Outcome.Error("Sin datos")

                // These lists stay empty when section, info or either custom list is missing.
                val sizeValues = mutableListOf<PreviewTradingSectionInfoSize>()
                val colorValues = mutableListOf<PreviewTradingSectionInfoColored>()

                // Each custom entry pairs a size or a color with an index, and the original order
                // is kept.
                response.section?.info?.let {
                    it.sizeCustom?.forEach { size ->
                        sizeValues.add(PreviewTradingSectionInfoSize(size = size.size, index = size.index))
                    }

                    it.coloredCustom?.forEach { colored ->
                        colorValues.add(PreviewTradingSectionInfoColored(color = colored.color, index = colored.index))
                    }
                }

                // Bubble and section are always built. Missing text becomes "", and a missing
                // superscript becomes an empty array, so callers never receive null for either.
                return TicketCompanyDetail(
                    response.status,
                    response.isCompleted,
                    response.isOffMarket,
                    response.header,
                    response.type,
                    response.amount,
                    response.currency,
                    response.quantity,
                    response.ticket?.run {
                        // The ticket block is optional and becomes null when absent.
                        TicketCompanyDetailData(
                            orderType = orderType,
                            targetPrice = targetPrice,
                            stockValue = stockValue,
                            totalUsd = totalUsd,
                            totalMxn = totalMxn,
                            amountFree = amountFree
                        )
                    },
                    response.title,
                    response.subtitle,
                    response.symbol,
                    response.summary?.run {
                        // The summary block is optional. All its fields, including fees and
                        // commission, are copied unchanged.
                        TicketCompanyDetailSummary(
                            orderType = orderType,
                            stockValue = stockValue,
                            amountUsd = amountUsd,
                            amountMxn = amountMxn,
                            sellReturnUsd = sellReturnUsd,
                            sellReturnMxn = sellReturnMxn,
                            targetPrice = targetPrice,
                            stocksToBuy = stocksToBuy,
                            stocksToSell = stocksToSell,
                            stocksSold = stocksSold,
                            amountAproxMxn = amountAproxMxn,
                            expiration = expiration,
                            totalUsd = totalUsd,
                            totalMxn = totalMxn,
                            amountFree = amountFree,
                            amountBuy = amountBuy,
                            tarifasRegulatoriasEstimadas = tarifasRegulatoriasEstimadas,
                            comision = comision,
                            totalReturn = totalReturn
                        )
                    },
                    response.image,
                    response.textColor,
                    response.backgroundColor,
                    PreviewTradingBubble(
                        description = response.bubble?.description ?: ""
                    ),
                    PreviewTradingSection(
                        info = PreviewTradingSectionInfo(
                            text = response.section?.info?.text ?: "",
                            superscript = response.section?.info?.superscript ?: Array(0) { IntArray(0) },
                            coloredCustom = colorValues,
                            sizeCustom = sizeValues
                        )
                    )
                ).toOutcome()
            }
        }.consume()
    }

    /**
     * Sends the symbol in a body map under the key "company". Any successful response gives
     * Completed.
     */
    override suspend fun unfollowCompany(symbol: String): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Nothing>() {
            override suspend fun fetchResponse(): Response<SuccessResponse> {
                return api.unFollowStock(mapOf("company" to symbol))
            }

            override fun onSuccess(response: SuccessResponse?): Outcome<Nothing> {
                return Outcome.Completed
            }
        }.consume()
    }

    /**
     * Places an order by passing all arguments to PlaceOrderAction.
     */
    override suspend fun placeOrder(
        orderType: OrderType,
        symbol: String,
        amount: Double,
        requestId: String,
        providerId: String,
        companyToken: String,
        visibleShares: Double,
        sharesError: Double,
        targetAmount: Double,
        reason: String,
        shouldReset: Boolean
    ): Outcome<*> {
        // The constructor order differs from this method's parameters. The Double values come
        // first, then reason and shouldReset, then the String identifiers, then this repository.
        return PlaceOrderAction(
            orderType,
            amount,
            visibleShares,
            sharesError,
            targetAmount,
            reason,
            shouldReset,
            symbol,
            requestId,
            providerId,
            companyToken,
            this
        ).consume()
    }

    /**
     * Only forwards to getCatalogCodes, so both names return the same data.
     */
    override suspend fun getCatalogCodeWb(): Outcome<CatalogCode> = getCatalogCodes()

    /**
     * Loads the country and state code catalogs and maps both into lists of Country.
     */
    suspend fun getCatalogCodes(): Outcome<CatalogCode> {
        return object : ApiDataSource<CatalogCodesResponse, CatalogCode>() {
            override suspend fun fetchResponse(): Response<CatalogCodesResponse> {
                return api.getCatalogCodes()
            }

            override fun onSuccess(response: CatalogCodesResponse?): Outcome<CatalogCode> {
                if (response == null) return Outcome.Error("Sin datos")
                // Both lists map code to id and title to name. State codes also become Country
                // objects.
                return CatalogCode(
                    countryCodes = response.countryCodes.map {
                        Country(id = it.code, name = it.title)
                    },
                    stateCodes = response.stateCodes.map {
                        Country(id = it.code, name = it.title)
                    }
                ).toOutcome()
            }
        }.consume()
    }

    /**
     * Syncs pending orders through PendingOrdersQuery. refreshTradingState calls this as its last
     * step.
     */
    override suspend fun syncPendingOrders(): Outcome<*> {
        return PendingOrdersQuery(this).consume()
    }

    override suspend fun deleteRecurrentTrading(recurrenceId: Int): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Nothing>() {
            /**
             * The numeric id is sent as its decimal text. For example, 7 is sent as "7".
             */
            override suspend fun fetchResponse(): Response<SuccessResponse> =
                api.deleteRecurrentTransaction(recurrenceId.toString())

            override fun onSuccess(response: SuccessResponse?): Outcome<Nothing> = Outcome.Completed
        }.consume()
    }

    /**
     * Updates a recurring order through RecurrentOrderRequest, with an extra scope value.
     */
    override suspend fun updateRecurringOrder(
        amount: Double,
        symbol: String,
        providerId: String,
        amountString: String,
        reason: String,
        companyToken: String,
        scope: String,
        shouldReset: Boolean
    ): Outcome<RecurrentTrading> {
        // shouldReset, the repository and reason come first, and scope comes last. Keep this order
        // in step with the RecurrentOrderRequest constructor.
        return RecurrentOrderRequest(shouldReset, this, reason, amount, symbol, providerId, amountString, companyToken, scope).consume()
    }

    /**
     * Returns the portfolio graph for a period, using the cached daily graph where allowed and
     * refreshing that cache after a daily fetch.
     */
    override suspend fun getPortfolioGraph(
        period: Period,
        forceRefresh: Boolean
    ): Outcome<List<PortfolioGraphItem>> {
        // The daily graph comes from the local cache unless a refresh is forced
        if (!forceRefresh && period == Period.DAY) {
            // Only the first emission of the cache flow is read. If the flow ends without
            // emitting, items is null.
            val items = portfolioGraphCache.loadContract().firstOrNull()
            return items.toOutcome()
        }

        // Periods other than DAY, and DAY when forceRefresh is set, always go to the server.
        return object : ApiDataSource<PorfolioHistoricalResponse, List<PortfolioGraphItem>>() {
            override suspend fun fetchResponse(): Response<PorfolioHistoricalResponse> {
                return api.getPorfolioHistory(period.id)
            }

            override fun onSuccess(response: PorfolioHistoricalResponse?): Outcome<List<PortfolioGraphItem>> {
                // The historical map is read with period.filter as its key, while the request uses
                // period.id. A missing key goes to toOutcome as "Sin datos".
                return response?.historical?.get(period.filter)?.parseGraphItems().toOutcome("Sin datos")
            }
        }.consume().also { outcome ->
            if (outcome is Outcome.Success && period == Period.DAY) {
                // The old contracts are deleted before the new ones are saved, so the cache never
                // mixes two fetches. A failed fetch leaves the cache as it was.
                portfolioGraphCache.deleteContracts()
                portfolioGraphCache.saveContracts(outcome.data)
            }
        }
    }

    /**
     * Loads one page of news. On the first page the first five items are split off from the rest.
     */
    override suspend fun getCompanyNews(
        page: Int,
        itemsPerPage: Int
    ): Outcome<Pair<List<CompanyNews>?, List<CompanyNews>>> {
        return object : ApiDataSource<NewsFeedResponse, Pair<List<CompanyNews>?, List<CompanyNews>>>() {
            override suspend fun fetchResponse(): Response<NewsFeedResponse> {
                return api.getNewsFeed(page, itemsPerPage)
            }

            override fun onSuccess(response: NewsFeedResponse?): Outcome<Pair<List<CompanyNews>?, List<CompanyNews>>> {
                // News without an image get one of the placeholder images at random
                val companyNews = response?.news?.map {
                    // Each item is converted first, and then its image is checked on the converted
                    // CompanyNews.
                    val news = it.toCompanyNews()
                    if (news.imageUrl.isNotEmpty()) {
                        news
                    } else {
                        // Random.nextInt(4) yields 0 to 3, so LibraryShortcuts.NEWS_IMAGE_URLS needs at least four entries. A
                        // new pick is made on every load, so the same item may show a different
                        // image each time.
                        news.copy(imageUrl = LibraryShortcuts.NEWS_IMAGE_URLS[Random.nextInt(4)])
                    }
                }?.toMutableList()

                // Both a missing list and an empty list give "Sin datos".
                return if (companyNews.isNullOrEmpty()) {
                    Outcome.Error("Sin datos")
                } else {
                    // Example: page 1 with 8 items gives firstPage = items 0 to 4 and otherItems =
                    // items 5 to 7. Page 1 with exactly 5 items gives a null firstPage.
                    val firstPage = companyNews.takeIf { page == 1 && it.size > 5 }?.subList(0, 5)
                    // On any page after the first, or on a short first page, every item is put in
                    // otherItems.
                    val otherItems = if (page == 1 && companyNews.size > 5) {
                        companyNews.subList(5, companyNews.size)
                    } else {
                        companyNews
                    }
                    Pair(firstPage, otherItems).toOutcome()
                }
            }
        }.consume()
    }

    /**
     * Deletes notifications by id through CompaniesListRequest.
     */
    override suspend fun deleteNotifications(notifications: List<String>): Outcome<*> {
        return CompaniesListRequest(notifications, this).consume()
    }

    /**
     * Reads the flags for a closed US equity market and for orders that can expire today. A
     * missing body gives "Sin fechas".
     */
    override suspend fun getDaysMarketClosed(): Outcome<DaysMarketClosed> {
        return object : ApiDataSource<DaysMarketClosedResponse, DaysMarketClosed>() {
            override suspend fun fetchResponse(): Response<DaysMarketClosedResponse> {
                return api.getDaysMarketClosed()
            }

            override fun onSuccess(response: DaysMarketClosedResponse?): Outcome<DaysMarketClosed> {
                return if (response != null) {
                    DaysMarketClosed(
                        usEqMarketClosed = response.usEqMarketClosed,
                        usEqCanExpireToday = response.usEqCanExpireToday
                    ).toOutcome()
                } else {
                    Outcome.Error("Sin fechas")
                }
            }
        }.consume()
    }

    /**
     * Collects every followed company by walking the pages from 1 and stopping at the first page
     * that reports no more items or that fails.
     */
    override suspend fun getCompanyFollows(): Outcome<List<CompanyFollow>> {
        // Requests page after page until the server reports there are no more
        val currentList = mutableListOf<CompanyFollow>()
        var page = 1
        while (true) {
            // Each page is requested one after the other. The loop has no page limit, so it ends
            // only when the server stops reporting more or a request fails.
            val outcome = CompanyFollowRequest(this, page).consume()
            // A failed page counts as no more pages. The items from earlier pages are kept and the
            // error is not passed on.
            val hasMore = when (outcome) {
                is Outcome.Success -> {
                    currentList.addAll(outcome.data.first)


                    outcome.data.second
                }
                else -> false
            }
            // Example: page 1 reports true and page 2 reports false, so two requests run and page
            // stops at 2.
            if (hasMore) {
                page++
            }
            if (!hasMore) break
        }
        // Even a failure on page 1 reaches this line, with an empty list.
        return currentList.toOutcome()
    }

    /**
     * Searches companies by filter text with paging, and maps each match to CompanyDetail.
     */
    override suspend fun searchCompanies(filter: String, page: Int, pageSize: Int): Outcome<List<CompanyDetail>> {
        return object : ApiDataSource<SearchFollowingResponse, List<CompanyDetail>>() {
            override suspend fun fetchResponse(): Response<SearchFollowingResponse> {
                return api.getSearchTop(filter, page, pageSize)
            }

            override fun onSuccess(response: SearchFollowingResponse?): Outcome<List<CompanyDetail>> {
                // A missing company list is reported as "Sin datos"; a missing image becomes "".
                return response?.companies?.map { company ->
                    CompanyDetail(
                        symbol = company.symbol,
                        id = company.id,
                        name = company.name,
                        title = company.title,
                        logoUrl = company.image ?: "",
                        _textColor = company.textColor,
                        _backgroundColor = company.backgroundColor,
                        following = company.isFollowing,
                        description = company.description
                    )
                }.toOutcome("Sin datos")
            }
        }.consume()
    }

    /**
     * An empty filter on page 1 is used as the top-companies list, so what it contains is decided
     * by the search endpoint.
     */
    override suspend fun getTopCompanies(pageSize: Int): Outcome<List<CompanyDetail>> =
        searchCompanies("", 1, pageSize)

    /**
     * Reloads the trading state after a sign-up or a change of account: the buying power is
     * fetched again (which notifies historyListeners) and the pending orders are synced.
     */
    override suspend fun refreshTradingState(): Outcome<*> {
        // Passing true forces a server fetch, which also writes the "investment" key and notifies
        // historyListeners.
        val buyingPower = getBuyingPower(true)
        // When the balance fetch fails, its error is returned and pending orders are not synced.
        if (buyingPower is Outcome.Error) return buyingPower
        // Runs only after a buying-power result that is not an error, and its Outcome becomes the
        // Outcome of the whole refresh.
        return syncPendingOrders()
    }

    /** Brings the saved portfolio values up to date; the same reload as refreshTradingState. */
    override suspend fun syncPortfolio(): Outcome<*> = refreshTradingState()
}
