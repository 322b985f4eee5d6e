/*
 * Declares the market endpoints as Retrofit suspend calls that return the whole Response. A
 * non-2xx answer therefore comes back as a value with a null body instead of an exception, so
 * callers must check isSuccessful before reading it. The five chart calls share one path shape and
 * differ only in the range segment after the product id.
 */
package app.api

import com.zennetra.android_app.data.utils.api.response.syleno.DollarPriceSnapshotResponse
import com.zennetra.android_app.data.utils.api.response.trading.DollarPriceResponse
import com.zennetra.android_app.data.utils.api.response.trading.GroupInfoResponse
import com.zennetra.android_app.data.utils.api.response.trading.StockPriceSnapshotResponse
import com.zennetra.android_app.data.utils.api.response.trading.StockValueResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Market data served by the "realtimeClient" Retrofit: price snapshots that seed the socket
 * streams, the USD/MXN price, market status and chart series.
 */
interface MarketApi {
    /**
     * Retrofit URL-encodes the symbol into a single path segment before the trailing slash.
     */
    @GET("api/v1/market/snapshot/{symbol}/")
    suspend fun getStockSnapshot(@Path("symbol") symbol: String): Response<StockPriceSnapshotResponse>

    /**
     * tickers is one comma-separated string.
     */
    @GET("api/v1/market/group/")
    suspend fun getGroupInfo(@Query("tickers") tickers: String): Response<GroupInfoResponse>

    /**
     * The snapshot and the price are two parameterless reads under api/v1/market/fx/, and each is
     * decoded into its own response class.
     */
    @GET("api/v1/market/fx/snapshot/")
    suspend fun getDollarSnapshot(): Response<DollarPriceSnapshotResponse>

    @GET("api/v1/market/fx/price/")
    suspend fun getDollarPrice(): Response<DollarPriceResponse>

    /**
     * Read as a raw map; the caller looks only at "isOpen".
     */
    @GET("api/v1/market/status/")
    suspend fun getMarketStatus(): Response<Map<String, Any>>

    /**
     * The range is chosen by which method is called, not by an argument; productId only fills the
     * path segment, and each call returns a list of points.
     */
    @GET("api/v1/market/chart/{product_id}/day/")
    suspend fun getDailyValues(@Path("product_id") productId: String): Response<List<StockValueResponse>>

    @GET("api/v1/market/chart/{product_id}/week/")
    suspend fun getWeeklyValues(@Path("product_id") productId: String): Response<List<StockValueResponse>>

    @GET("api/v1/market/chart/{product_id}/month/")
    suspend fun getMonthlyValues(@Path("product_id") productId: String): Response<List<StockValueResponse>>

    @GET("api/v1/market/chart/{product_id}/three_month/")
    suspend fun getThreeMonthValues(@Path("product_id") productId: String): Response<List<StockValueResponse>>

    @GET("api/v1/market/chart/{product_id}/year/")
    suspend fun getYearlyValues(@Path("product_id") productId: String): Response<List<StockValueResponse>>
}
