/*
 * Declares Retrofit suspend endpoints for transfers: reference catalogs, transfers by flinker tag
 * or to other banks, history, favorites and flinker search. Every request body is a
 * String-to-String map, and each call returns a Response for the caller to check. Transfer
 * operations use v4 paths, while history, favorites and search use v1.
 */
package app.api

import com.zennetra.android_app.data.utils.api.response.FavoritesTransferResponse
import com.zennetra.android_app.data.utils.api.response.FlinkersSearchResponse
import com.zennetra.android_app.data.utils.api.response.ItemTransferRecordResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.SuccessTransferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferApi {

    /**
     * The body decodes straight into a Map<String, String>, with no response class around it.
     */
    @GET("api/v4/transfer/catalogo/references/")
    suspend fun getTransferReferences(): Response<Map<String, String>>

    @POST("api/v4/transfer/flinkers_by_flinker_tag/")
    suspend fun setFlinkersByTag(@Body body: Map<String, String>): Response<SuccessTransferResponse>


    @POST("api/v4/transfer/other_banks_transfer/")
    suspend fun setOtherBanksTransfer(@Body body: Map<String, String>): Response<SuccessTransferResponse>

    /**
     * History is decoded from a bare JSON list rather than a wrapper object.
     */
    @GET("api/v1/transfer/history/")
    suspend fun getTransferHistory(): Response<List<ItemTransferRecordResponse>>

    @GET("api/v1/transfer/users/favorites/")
    suspend fun getFavorites(): Response<FavoritesTransferResponse>

    @POST("api/v1/transfer/users/favorites/")
    suspend fun createFavoritesTransfer(@Body body: Map<String, String>): Response<SuccessResponse>

    /**
     * flinker_tag is URL-encoded as a query value, and page and limit paginate the matching users.
     */
    @GET("api/v1/transfer/users/flinker_tag/searcher")
    suspend fun getFlinkerSearcher(
        @Query("flinker_tag") flinkerTag: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<FlinkersSearchResponse>

    @GET("api/v1/transfer/users/favorites/pre/searcher/")
    suspend fun getFavoritesPreSearcher(): Response<FavoritesTransferResponse>
}
