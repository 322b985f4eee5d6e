package app.api

import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.card.CardOption
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Card endpoints used by PhysicalCardRepository and its call classes; built on the
 * "flinkAuthClient" Retrofit.
 */
interface CardApi {
    @GET("api/v1/cards/physical/options/")
    suspend fun getCardOptions(): Response<List<CardOption>>

    /**
     * Address keys are present only when a new delivery address is needed, and may be null.
     */
    @POST("api/v1/cards/physical/request/")
    suspend fun requestPhysicalCard(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<SimpleResponse>

    @POST("api/v1/cards/add/")
    suspend fun addCard(@Body body: Map<String, String>): Response<SimpleResponse>

    @POST("api/v1/cards/pin/")
    suspend fun setPin(@Body body: Map<String, String>): Response<SimpleResponse>

    /**
     * The body holds either "password" or "token". The reply is a flat string map carrying
     * "img_card_url" or the encrypted "card_info".
     */
    @POST("api/v1/cards/details/")
    suspend fun getCardDetails(
        @Body body: Map<String, @JvmSuppressWildcards String?>,
    ): Response<Map<String, String>>

    @POST("api/v1/cards/device/validate/")
    suspend fun validateDevice(@Body body: Map<String, String>): Response<SimpleResponse>
}
