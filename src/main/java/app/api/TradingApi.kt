/*
 * Declares the trading endpoints as a Retrofit interface. They cover discover and company
 * browsing, order preview and placement, recurrent transactions, portfolio, news, notifications,
 * follow lists and account registration. Every method is a suspend call returning Response<T>, so
 * callers check the HTTP status and a possibly null body themselves. Paths mix API versions v1 to
 * v7. Most are relative to the client's base URL, but the register group starts with a slash and
 * resolves from the host root. Map bodies carry fields whose keys callers build. Only
 * getAllPendingOrders and updatePersonalData use typed request classes.
 */
package app.api

import com.zennetra.android_app.data.utils.api.request.trading.GetAllPendingOrdersRequest
import com.zennetra.android_app.data.utils.api.request.trading.TradingRegistryOldRequest
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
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
import com.zennetra.android_app.data.utils.api.response.trading.FollowingResponse
import com.zennetra.android_app.data.utils.api.response.trading.MovInvestUsdResponse
import com.zennetra.android_app.data.utils.api.response.trading.NewsFeedResponse
import com.zennetra.android_app.data.utils.api.response.trading.NotificationResponse
import com.zennetra.android_app.data.utils.api.response.trading.PorfolioHistoricalResponse
import com.zennetra.android_app.data.utils.api.response.trading.PortafolioFollowResponse
import com.zennetra.android_app.data.utils.api.response.trading.PortafolioResponse
import com.zennetra.android_app.data.utils.api.response.trading.PreviewTradingResponse
import com.zennetra.android_app.data.utils.api.response.trading.RecurrentTradingResponse
import com.zennetra.android_app.data.utils.api.response.trading.RecurrentsTradingsResponse
import com.zennetra.android_app.data.utils.api.response.trading.SearchFollowingResponse
import com.zennetra.android_app.data.utils.api.response.trading.SuccessOrderResponse
import com.zennetra.android_app.data.utils.api.response.trading.TermsOrderTypeResponse
import com.zennetra.android_app.data.utils.api.response.trading.TicketCompanyDetailResponse
import com.zennetra.android_app.data.utils.api.response.trading.TradeProtectionResponse
import com.zennetra.android_app.data.utils.api.response.trading.TradingOrdersResponse
import com.zennetra.android_app.data.utils.api.response.trading.TradingTransactionsResponse
import com.zennetra.android_app.data.utils.api.response.user.CatalogCodesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TradingApi {

    /**
     * This is the only v7 call here, and it takes no parameters. The category and pinned lists
     * below are separate v5 requests.
     */
    @GET("api/v7/trading/nav/discover/")
    suspend fun getDiscoverV7(): Response<DiscoverResponse>

    /**
     * With encoded = true, categoryId is inserted into the path as is. An Int formats to plain
     * digits, so 12 gives api/v5/trading/nav/discover/category/12/.
     */
    @GET("api/v5/trading/nav/discover/category/{category_id}/")
    suspend fun getDiscoverCategory(
        @Path("category_id", encoded = true) categoryId: Int,
    ): Response<DiscoverCompaniesResponse>

    /**
     * Because encoded is not set, Retrofit URL-encodes kind before appending it as a query
     * parameter.
     */
    @GET("api/v5/trading/nav/discover/pinned-category/")
    suspend fun getDiscoverPinned(
        @Query("kind") kind: String,
    ): Response<DiscoverTopResponse>

    /**
     * Retrofit appends the query parameters in declaration order. For example, filter "a", page 2
     * and limit 20 produce ?filter=a&page=2&limit=20.
     */
    @GET("api/v5/trading/nav/companies/")
    suspend fun getFollowing(
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<FollowingResponse>

    /**
     * This call goes to the users path rather than a trading path, and the fields value is sent as
     * a single query string.
     */
    @GET("api/v4/users/information/")
    suspend fun getCurrentJob(@Query("fields") fields: String): Response<CurrentJobResponse>

    @POST("api/v5/trading/order/preview/")
    suspend fun getPreview(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<PreviewTradingResponse>

    /**
     * This shares its POST path and TradingOrdersResponse type with getAllPendingOrders. This call
     * sends an untyped map, whereas that one sends a typed request object.
     */
    @POST("api/v5/trading/orders/")
    suspend fun setOrder(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<TradingOrdersResponse>

    /**
     * Stock orders use their own endpoint and response type. The same order is read back by id
     * through getStockOrder.
     */
    @POST("api/v5/trading/stock-order/")
    suspend fun setStockOrder(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<SuccessOrderResponse>


    /**
     * orderId is inserted unescaped because of encoded = true, so characters such as / or ? in it
     * would change the resulting URL.
     */
    @GET("api/v5/trading/stock-order/{order_id}/")
    suspend fun getStockOrder(
        @Path("order_id", encoded = true) orderId: String,
    ): Response<TicketCompanyDetailResponse>

    /**
     * page and size page through one company's activity. The account-wide getPortafolioActivity
     * names its page length limit instead.
     */
    @GET("api/v5/trading/portfolio_activity/{company_id}/")
    suspend fun getCompanyPortfolioActivity(
        @Path("company_id", encoded = true) companyId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Response<TradingTransactionsResponse>

    /**
     * Returns the recurrent transactions tied to one company in the same response type as the
     * single-transaction read below.
     */
    @GET("api/v5/trading/recurrent_transactions/company/{company_id}/")
    suspend fun getCompanyRecurrents(
        @Path("company_id", encoded = true) companyId: String,
    ): Response<RecurrentTradingResponse>


    @GET("api/v5/trading/recurrent_transactions/{transaction_id}")
    suspend fun getRecurrentTransaction(
        @Path("transaction_id", encoded = true) transactionId: String,
    ): Response<RecurrentTradingResponse>

    /**
     * Creating, reading, updating and deleting recurrent transactions all share this base path.
     * Create and update take string-only maps, so callers must format amounts and dates as text.
     */
    @POST("api/v5/trading/recurrent_transactions/")
    suspend fun setRecurrentTransaction(
        @Body body: Map<String, @JvmSuppressWildcards String>,
    ): Response<RecurrentTradingResponse>

    /**
     * The transaction id goes in the path and the new field values in the body. The response has
     * the same type as create.
     */
    @PUT("api/v5/trading/recurrent_transactions/{transaction_id}/")
    suspend fun updateRecurrentTransaction(
        @Path("transaction_id", encoded = true) transactionId: String,
        @Body body: Map<String, @JvmSuppressWildcards String>,
    ): Response<RecurrentTradingResponse>

    /**
     * On success this returns the generic SuccessResponse, not the deleted transaction.
     */
    @DELETE("api/v5/trading/recurrent_transactions/{transaction_id}/")
    suspend fun deleteRecurrentTransaction(
        @Path("transaction_id", encoded = true) transactionId: String,
    ): Response<SuccessResponse>

    @GET("api/v5/trading/investment/questionnaire/")
    suspend fun getTradingQuestionnaire(): Response<CatalogRegDWResponse>


    @GET("api/v1/wb/catalogs/codes")
    suspend fun getCatalogCodes(): Response<CatalogCodesResponse>

    @GET("api/v2/trading/analyst-ratings/{company_id}/")
    suspend fun getAnalystRatings(@Path("company_id", encoded = true) companyId: String): Response<AnalystRatingResponse>

    /**
     * pageNumber and pageSize are only Kotlin parameter names. In the request they are sent as
     * page and limit.
     */
    @GET("api/v2/trading/general/news_feed/")
    suspend fun getNewsFeed(
        @Query("page") pageNumber: Int,
        @Query("limit") pageSize: Int,
    ): Response<NewsFeedResponse>

    /**
     * Both dates are plain strings, so the caller fixes their format, not this interface.
     */
    @GET("api/v1/wb/movements/")
    suspend fun getMovements(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<MovInvestUsdResponse>

    @GET("api/v5/trading/recurrent_transactions/")
    suspend fun getRecurrentTransactions(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<RecurrentsTradingsResponse>

    @DELETE("api/v5/trading/orders/cancel/{order_id}/")
    suspend fun cancelOrder(
        @Path("order_id", encoded = true) orderId: String,
    ): Response<SuccessOrderResponse>

    /**
     * The GetAllPendingOrdersRequest object is serialized by the converter, so its property names
     * become the JSON fields.
     */
    @POST("api/v5/trading/orders/")
    suspend fun getAllPendingOrders(
        @Body body: GetAllPendingOrdersRequest,
    ): Response<TradingOrdersResponse>

    /**
     * This call sends neither a body nor parameters. The body type is declared nullable, so
     * callers handle a null TradeProtectionResponse explicitly.
     */
    @POST("api/v5/trading/pdt_protection/")
    suspend fun setTradeProtection(): Response<TradeProtectionResponse?>

    @GET("api/v2/trading/portafolio_graph/")
    suspend fun getPorfolioHistory(@Query("filter") filter: String): Response<PorfolioHistoricalResponse>

    /**
     * page and limit paginate notifications. deleteNotifications removes entries through the same
     * path.
     */
    @GET("api/v4/trading/notifications/")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): Response<NotificationResponse>

    @GET("api/v5/trading/portfolio_list/")
    suspend fun getPortafolioList(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): Response<PortafolioResponse>

    /**
     * This account-wide v2 activity reuses TradingTransactionsResponse, the same type as the
     * per-company v5 activity call.
     */
    @GET("api/v2/trading/portafolio_activity/")
    suspend fun getPortafolioActivity(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): Response<TradingTransactionsResponse>


    // REGISTER

    @POST("/api/v4/trading/ia/account/register/")
    suspend fun registerOldAccount(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<AdiResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL. The register call above and the two suggested-company calls below
     * behave the same way.
     */
    @PUT("/api/v2/trading/user/complement/")
    suspend fun updatePersonalData(
        @Body request: TradingRegistryOldRequest,
    ): Response<AdiResponse>

    @GET("/api/v4/trading/suggested/companies/")
    suspend fun getSuggestedCompanies(): Response<AdiSimpleStockResponse>

    /**
     * Unlike followStock, this takes a map of Any? values, so non-string values such as lists can
     * be sent.
     */
    @POST("/api/v4/trading/follow/suggested/companies/")
    suspend fun followSuggestedCompanies(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<SuccessResponse>

    @GET("api/v5/trading/days_market_closed/")
    suspend fun getDaysMarketClosed(): Response<DaysMarketClosedResponse>

    /**
     * The terms read here are accepted through the POST on the same path below.
     */
    @GET("api/v5/trading/orders/terms-conditions/")
    suspend fun getOrdersTermsAndConditions(): Response<TermsOrderTypeResponse>

    @POST("api/v5/trading/orders/terms-conditions/")
    suspend fun saveTermsAndConditions(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<SuccessResponse>

    @POST("api/v2/trading/follow_stock/")
    suspend fun followStock(@Body body: Map<String, String>): Response<SuccessResponse>

    @POST("api/v2/trading/unfollow_stock/")
    suspend fun unFollowStock(@Body body: Map<String, String>): Response<SuccessResponse>

    /**
     * This uses the same filter, page and limit query shape as getFollowing, but against the
     * search-top path and with its own response type.
     */
    @GET("api/v5/trading/nav/companies/search-top/")
    suspend fun getSearchTop(
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<SearchFollowingResponse>

    @GET("api/v2/trading/follow_list/")
    suspend fun getFollowList(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): Response<PortafolioFollowResponse>

    /**
     * Here company_id travels as a URL-encoded query value, whereas the other per-company calls
     * put it in the path.
     */
    @GET("api/v5/trading/instrument_details/")
    suspend fun getInstrumentDetails(
        @Query("company_id") companyId: String,
    ): Response<CompanyInfoResponse>

    /** Deletes the given notifications; DELETE with a body needs @HTTP. */
    @HTTP(method = "DELETE", path = "api/v4/trading/notifications/", hasBody = true)
    suspend fun deleteNotifications(
        @Body body: Map<String, @JvmSuppressWildcards List<String>>,
    ): Response<SuccessResponse>
}
