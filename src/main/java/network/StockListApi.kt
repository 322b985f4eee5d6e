/*
 * Declares the Retrofit endpoints for a user's stock lists, covering both editing the lists
 * themselves and moving companies in and out of one. Each call is a suspend function returning the
 * whole Response. An HTTP error status therefore comes back as a response rather than an
 * exception, and the caller checks the code and reads the body itself.
 */
package network

import com.zennetra.android_app.data.utils.api.request.listStock.AddCompanyInCustomListRequest
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.listStock.CreateListStockResponse
import com.zennetra.android_app.data.utils.api.response.listStock.DetailListStockResponse
import com.zennetra.android_app.data.utils.api.response.listStock.GetAllListStockResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user's own stock lists, used by ListStockRepository. Name and icon always travel together
 * in a two-key body.
 */
interface StockListApi {
    @GET("api/v5/trading/custom_lists/")
    suspend fun getAllListStocks(): Response<GetAllListStockResponse>

    /**
     * list_id is the list's numeric id, and every per-list call below fills the same placeholder
     * from its id argument.
     */
    @GET("api/v5/trading/custom_lists/{list_id}/")
    suspend fun getListStockDetail(@Path("list_id") id: Int): Response<DetailListStockResponse>

    /**
     * Creates a list from "name" and "icon" and returns it.
     */
    @POST("api/v5/trading/custom_lists/")
    suspend fun getListStockByName(@Body body: Map<String, String>): Response<CreateListStockResponse>

    @PUT("api/v5/trading/custom_lists/{list_id}/")
    suspend fun renameListStock(
        @Path("list_id") id: Int,
        @Body body: Map<String, String>,
    ): Response<SuccessResponse>

    @DELETE("api/v5/trading/custom_lists/{list_id}/")
    suspend fun deleteListStock(@Path("list_id") id: Int): Response<SuccessResponse>

    /**
     * Adding and removing send the same request type, so only the add or remove path suffix tells
     * the server which one to do.
     */
    @POST("api/v5/trading/custom_lists/{list_id}/companies/add/")
    suspend fun addStocksToList(
        @Path("list_id") id: Int,
        @Body request: AddCompanyInCustomListRequest,
    ): Response<SuccessResponse>

    @POST("api/v5/trading/custom_lists/{list_id}/companies/remove/")
    suspend fun removeStocksFromList(
        @Path("list_id") id: Int,
        @Body request: AddCompanyInCustomListRequest,
    ): Response<SuccessResponse>
}
