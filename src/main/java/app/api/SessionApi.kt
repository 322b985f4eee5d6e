package app.api

import com.zennetra.android_app.data.utils.api.response.BoostInfoResponse
import com.zennetra.android_app.data.utils.api.response.BoostListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Boost list and activation, used by SessionRepositoryImpl. The user's current boost is read
 * through AccountApi.getBoostInfo.
 */
interface SessionApi {
    @GET("api/v2/boosts/")
    suspend fun getBoosts(): Response<BoostListResponse>

    @POST("api/v2/boosts/activate/")
    suspend fun activateBoost(@Body body: Map<String, String>): Response<BoostInfoResponse>
}
