package app.api

import com.zennetra.android_app.data.utils.api.response.inside.SearchFlinkersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Same endpoint as TransferApi.getFlinkerSearcher, read into the search screen's own response
 * class.
 */
interface SearchFlinkersApi {
    @GET("api/v1/transfer/users/flinker_tag/searcher")
    suspend fun searchFlinkers(
        @Query("flinker_tag") query: String,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): Response<SearchFlinkersResponse>
}
