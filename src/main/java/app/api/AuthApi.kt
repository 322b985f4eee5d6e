/*
 * Declares Retrofit suspend endpoints for the phone 2fa flow under api/v4: listing countries,
 * checking a phone number, and requesting and then validating a code. Each call returns a
 * Response, so HTTP error statuses come back as values to inspect rather than as thrown
 * exceptions.
 */
package app.api

import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.authentication.GetPhoneCountriesResponse
import com.zennetra.android_app.data.utils.api.response.authentication.VerificationCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @GET("api/v4/auth/countries/2fa/")
    suspend fun getPhoneCountries(): Response<GetPhoneCountriesResponse>

    @GET("api/v4/users/check_phone")
    suspend fun checkPhone(
        @Query("phone") phone: String,
    ): Response<SimpleResponse>

    /**
     * The body is a flat map of string keys to string values that Retrofit's configured converter
     * serializes. The caller chooses the field names.
     */
    @POST("api/v4/auth/request/code/phone/2fa/")
    suspend fun requestPhoneCode(
        @Body body: Map<String, @JvmSuppressWildcards String>,
    ): Response<VerificationCodeResponse>

    @POST("api/v4/auth/validate/code/phone/2fa/")
    suspend fun validatePhoneCode(
        @Body body: Map<String, @JvmSuppressWildcards String>,
    ): Response<SuccessResponse>
}
